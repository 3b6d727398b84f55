/*
 * Field-free class of private methods, each printing one hard-coded number or one string joined
 * from two literals. None of the methods reads or changes state, so their output never varies.
 */
package com.example.demo;

public class SamplePrinter {

    private void printNumber127() {
        System.out.println(127);
    }

    private void printNumber67() {
        System.out.println(67);
    }

    private void printNumber153() {
        System.out.println(153);
    }

    private void printNumber26() {
        System.out.println(26);
    }

    private void printTextB() {
        // The concatenation of two literals becomes a single constant, printed on one line.
        String segment = "sddwupydsmmcihrz" + "srewnueekuvnxuft";
        System.out.println(segment);
    }

    private void printNumber49() {
        System.out.println(49);
    }

    private void printNumber86() {
        System.out.println(86);
    }

    private void printTextA() {
        String segment = "hginwmwpyrtehjdb" + "lfltboxdkotjbojw";
        System.out.println(segment);
    }

    private void printNumber85() {
        System.out.println(85);
    }

    private void printNumber75() {
        System.out.println(75);
    }

}
