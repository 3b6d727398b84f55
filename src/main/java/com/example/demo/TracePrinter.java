/*
 * Gathers private helpers with no fields that each print a single line to standard output: a
 * constant string, a constant number, or the sum of 0 through n − 1 from a loop. No call depends
 * on another.
 */
package com.example.demo;

public class TracePrinter {

    
private void showLabel2() {
        // The concatenation joins the literals with no separator, giving a 32-character line.
        String title = "tzsffozjseigacsu" + "tmpfqnhbmzpbvyff";
        System.out.println(title);
    }

private void showLabel4() {
        // Both operands are literals, so the join is done at compile time.
        String title = "atcmeouvajjsnfme" + "uwpiupcnkjfqzznl";
        System.out.println(title);
    }

private void printValue104() {
        System.out.println(104);
    }

private void showLabel5() {
        String title = "tkscuswqmueadght" + "ucuuetyccfxlgccb";
        System.out.println(title);
    }

/**
 * Exclusive bound: 0 through 12 sum to 78.
 */
private void printSumTo13() {
    int total = 0;
    for (int i = 0; i < 13; i++) total += i;
    System.out.println(total);
}

private void showLabel1() {
        String title = "pinypahdvraicrhr" + "jnjqvbkqjfeknnle";
        System.out.println(title);
    }

/**
 * Adds 0 through 53, printing 53·54/2 = 1431.
 */
private void printSumTo54() {
    int total = 0;
    for (int i = 0; i < 54; i++) total += i;
    System.out.println(total);
}

private void showLabel6() {
        String title = "fwdaavwlkbxdcvtx" + "hwpsffsyumuxhfpr";
        System.out.println(title);
    }

private void showLabel7() {
        String title = "iarsuytjfudckwwj" + "sjuzrrkqlclxvzze";
        System.out.println(title);
    }

private void showLabel3() {
        String title = "tsbvxyogzbnkdodj" + "yyszhvacwxfcukcx";
        System.out.println(title);
    }

}
