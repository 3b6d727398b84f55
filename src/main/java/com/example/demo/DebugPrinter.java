/*
 * Holds private helpers, with no fields between them, that print a fixed integer, the join of two
 * fixed strings, or the sum of 0 up to just below a bound.
 */
package com.example.demo;

public class DebugPrinter {
    private void printValue112() {
        System.out.println(112);
    }

    /**
     * Concatenates the two literals with no separator between them.
     */
    private void printLabelA() {
        String first = "wmobxjtvrkfyjmxu";
        String second = "yntpaswrbgfzuyko";
        System.out.println(first + second);
    }

    private void printLabelB() {
        String first = "ivwyycekvxnreyhu";
        String second = "niappaojshldfnkn";
        System.out.println(first + second);
    }

    private void printLabelC() {
        String first = "aibieeqnzdayadvm";
        String second = "sunzhedfugprdrjc";
        System.out.println(first + second);
    }

    private void printValue93() {
        System.out.println(93);
    }

    private void printValue71() {
        System.out.println(71);
    }

    /**
     * Adds 0 through 20 and prints 21*20/2 = 210.
     */
    private void sumBelow21() {
        int sum = 0;

        for(int i = 0; i < 21; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    private void sumBelow62() {
        int sum = 0;

        for(int i = 0; i < 62; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    private void sumBelow36() {
        int sum = 0;

        for(int i = 0; i < 36; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Adds 0 through 65, printing 66*65/2 = 2145, which stays far under the int limit.
     */
    private void sumBelow66() {
        int sum = 0;

        for(int i = 0; i < 66; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }
}
