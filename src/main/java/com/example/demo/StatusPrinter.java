/*
 * Groups private helpers without fields that each write one line to standard output: a constant
 * string, a constant number, or a loop total of 0 through n − 1.
 */
package com.example.demo;

public class StatusPrinter {

    
private void printValue113() {
        System.out.println(113);
    }

/**
 * Prints 86, the same output as printValue86.
 */
private void printValue86b() {
        System.out.println(86);
    }

private void showLabel1() {
        String title = "ivqkeihinbwmefxl" + "lhhqlhxdhohczpmt";
        System.out.println(title);
    }

/**
 * Adds 0, 1, 2 and 3, printing 6.
 */
private void printSumTo4() {
    int total = 0;
    for (int i = 0; i < 4; i++) total += i;
    System.out.println(total);
}

private void showLabel2() {
        String title = "awgqbycstiqxeksy" + "nzlbzrqowszrfgxt";
        System.out.println(title);
    }

private void printSumTo67() {
    int total = 0;
    for (int i = 0; i < 67; i++) total += i;
    System.out.println(total);
}

private void printValue86() {
        System.out.println(86);
    }

/**
 * Adds 0 through 96, printing 96·97/2 = 4656.
 */
private void printSumTo97() {
    int total = 0;
    for (int i = 0; i < 97; i++) total += i;
    System.out.println(total);
}

private void printSumTo73() {
    int total = 0;
    for (int i = 0; i < 73; i++) total += i;
    System.out.println(total);
}

private void printValue38() {
        System.out.println(38);
    }

}
