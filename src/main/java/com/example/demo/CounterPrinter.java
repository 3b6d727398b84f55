/*
 * Holds private helpers that each write one line to standard output: a constant string, a constant
 * number, or the total of 0 through n − 1 built by a loop. The methods keep no fields, share no
 * state and can run in any order.
 */
package com.example.demo;

public class CounterPrinter {

    
private void showLabel4() {
        String title = "htwsgofdldzfezse" + "oavvfcvfbbxgzhqy";
        System.out.println(title);
    }

private void showLabel3() {
        String title = "srsunnuxqbwzkduk" + "ianfuaofjzuxhvwl";
        System.out.println(title);
    }

/**
 * The bound is exclusive, so 0 through 56 are added: 56·57/2 = 1596.
 */
private void printSumTo57() {
    int total = 0;
    for (int i = 0; i < 57; i++) total += i;
    System.out.println(total);
}

private void printSumTo34() {
    int total = 0;
    for (int i = 0; i < 34; i++) total += i;
    System.out.println(total);
}

private void printSumTo79() {
    int total = 0;
    for (int i = 0; i < 79; i++) total += i;
    System.out.println(total);
}

private void showLabel2() {
        String title = "uvxlyxyygxgyakhr" + "ppqdadvimtdpyqwd";
        System.out.println(title);
    }

private void printSumTo35() {
    int total = 0;
    for (int i = 0; i < 35; i++) total += i;
    System.out.println(total);
}

private void showLabel1() {
        String title = "dimpmdifoywyqayv" + "ernkpjhszbpmvkke";
        System.out.println(title);
    }

private void printValue72() {
        System.out.println(72);
    }

private void printValue97() {
        System.out.println(97);
    }

}
