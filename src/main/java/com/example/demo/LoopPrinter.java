/*
 * Plain class with no fields whose private methods each print one fixed number, one string built
 * from two literals, or the total of a loop from 0 up to an exclusive bound. Because every method
 * is private and none calls another, they can only be reached from inside this class.
 */
package com.example.demo;

public class LoopPrinter {

    private void printNumber135() {
        System.out.println(135);
    }

    private void printTextA() {
        // Joining two literals yields a compile-time constant, printed as one line.
        String segment = "njkgtxrxqunhcouc" + "lemdyxexsryuelro";
        System.out.println(segment);
    }

    private void printNumber138() {
        System.out.println(138);
    }

    private void printTextB() {
        String segment = "ebsadzdxvzidxtuw" + "xbkqmynmgrdkieuw";
        System.out.println(segment);
    }

    private void printTextD() {
        String segment = "azwumtoswapczkyt" + "mffkzvbylyrroyup";
        System.out.println(segment);
    }

    private void printNumber54() {
        System.out.println(54);
    }

    private void sumUpTo49() {
        int total = 0;
        // Adds 0 through 48: 49*48/2 = 1176.
        for (int idx = 0; idx < 49; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    private void printTextC() {
        String segment = "xqfvjnlumzhwyajg" + "mayhzbgmbbaieivw";
        System.out.println(segment);
    }

    private void printTextE() {
        String segment = "wnclcndagudbgbro" + "sebiamabddqhassv";
        System.out.println(segment);
    }

    private void sumUpTo43() {
        int total = 0;
        // Adds 0 through 42: 43*42/2 = 903.
        for (int idx = 0; idx < 43; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

}
