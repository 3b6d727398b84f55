/*
 * Collects private printing helpers with no fields. Each writes a constant string, a constant
 * number, or the sum of 0 through n − 1 to standard output, independent of any other call.
 */
package com.example.demo;

public class LogPrinter {

    
private void showLabel3() {
        String title = "mpostkicjaozjzor" + "anylvzfntxkvjmjb";
        System.out.println(title);
    }

private void printValue166() {
        System.out.println(166);
    }

private void printValue109() {
        System.out.println(109);
    }

/**
 * Stops before 61, so it prints 60·61/2 = 1830.
 */
private void printSumTo61() {
    int total = 0;
    for (int i = 0; i < 61; i++) total += i;
    System.out.println(total);
}

private void showLabel2() {
        String title = "dtyfmjtefbxqlddo" + "jifanozbwadmxdwr";
        System.out.println(title);
    }

private void showLabel1() {
        String title = "qknbnxfvkijfqwjt" + "xtyzvtnrgcbuvjok";
        System.out.println(title);
    }

private void showLabel4() {
        String title = "ravveutmohwwgyuw" + "nmdktmodrwrxgoxj";
        System.out.println(title);
    }

private void printValue171() {
        System.out.println(171);
    }

private void showLabel5() {
        String title = "unpmgfxvzxmmytny" + "hxrqnqtllmdjsczh";
        System.out.println(title);
    }

/**
 * Likewise adds 0 through 62, printing 1953.
 */
private void printSumTo63() {
    int total = 0;
    for (int i = 0; i < 63; i++) total += i;
    System.out.println(total);
}

}
