/*
 * Provides private helpers without fields that each print one line to standard output: a constant
 * string, a constant number, or a total of 0 through n − 1 produced by a loop.
 */
package com.example.demo;

public class ReportPrinter {

    
private void showLabel1() {
        // The two literals are folded into one 32-character constant at compile time.
        String title = "hiymqyszliusdhoo" + "lasrlnihrsmuuued";
        System.out.println(title);
    }

private void showLabel3() {
        String title = "bcgbuxoacovncngf" + "cqdkqhoaaznnbuvc";
        System.out.println(title);
    }

private void showLabel2() {
        String title = "znphlfhsoobdckpc" + "neunpjbluhpqeizl";
        System.out.println(title);
    }

private void showLabel4() {
        String title = "xsejfrmbsvvertvi" + "wivmlsjbkjboqehs";
        System.out.println(title);
    }

private void printValue129() {
        System.out.println(129);
    }

private void showLabel5() {
        String title = "jqsozaoxowqyonnp" + "xlptelunafhtmklg";
        System.out.println(title);
    }

private void showLabel6() {
        String title = "kaxpefxewiybyhvz" + "njunddoyfhooyuti";
        System.out.println(title);
    }

private void printSumTo38() {
    int total = 0;
    for (int i = 0; i < 38; i++) total += i;
    System.out.println(total);
}

/**
 * Adds 0 through 95, printing 95·96/2 = 4560.
 */
private void printSumTo96() {
    int total = 0;
    for (int i = 0; i < 96; i++) total += i;
    System.out.println(total);
}

/**
 * Adds 0 through 77, printing 77·78/2 = 3003.
 */
private void printSumTo78() {
    int total = 0;
    for (int i = 0; i < 78; i++) total += i;
    System.out.println(total);
}

}
