/*
 * Android screen that inflates the screen_255 layout when created and otherwise exposes public
 * methods that each write one fixed value to standard output: a literal number, two joined text
 * literals, or the sum of a counting loop. No fields are shared and no method calls another, so
 * they may run in any order and as often as wanted with the same output.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class FifthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call before the view is set, and the activity
        // fails at launch if it is skipped.
        super.onCreate(savedInstanceState);
        // The layout is inflated only after the base activity has finished its own setup.
        setContentView(R.layout.screen_255);
    }

    public void printNumber77() {
        System.out.println(77);
    }

    public void printNumber101() {
        System.out.println(101);
    }

    public void printTextH() {
        // Both halves are literals, so the compiler folds them into one constant string and the
        // method prints it as a single line.
        String payload = "subxgbonxmtwwwhg" + "dwozaukkywjjnbtj";
        System.out.println(payload);
    }

    public void printTextE() {
        String payload = "ceopyadsnvraizxp" + "kbuxwbftfqxpoqlw";
        System.out.println(payload);
    }

    public void sumUpTo80() {
        // The running total starts at zero, so the first pass adds nothing.
        int total = 0;
        // The bound is exclusive, so the loop adds 0 through 79 and prints 80*79/2 = 3160, well
        // inside int range.
        for (int idx = 0; idx < 80; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber82() {
        System.out.println(82);
    }

    public void printTextA() {
        String payload = "oarttquonufxjjvh" + "optthcnzioeckuot";
        System.out.println(payload);
    }

    public void printTextD() {
        String payload = "hzbpdntilphcrnzr" + "zytxeflvdfoqzaqq";
        System.out.println(payload);
    }

    public void printNumber133() {
        System.out.println(133);
    }

    public void printNumber104() {
        System.out.println(104);
    }

    public void printTextF() {
        String payload = "uoymosgvyipyfhzf" + "mxnwdtyxhfnybdsx";
        System.out.println(payload);
    }

    public void printNumber190() {
        System.out.println(190);
    }

    public void printNumber111() {
        System.out.println(111);
    }

    public void printNumber39() {
        System.out.println(39);
    }

    public void printNumber134() {
        System.out.println(134);
    }

    public void printTextB() {
        String payload = "hagzboqmawsksbcu" + "mldvqdspmakslnkw";
        System.out.println(payload);
    }

    public void printTextC() {
        String payload = "jmrjovhaukizewjt" + "arsqpwlkvycatbvf";
        System.out.println(payload);
    }

    public void sumUpTo59() {
        int total = 0;
        // Adds 0 through 58, printing 59*58/2 = 1711.
        for (int idx = 0; idx < 59; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber124() {
        System.out.println(124);
    }

    public void sumUpTo26() {
        int total = 0;
        // Adds 0 through 25, printing 26*25/2 = 325.
        for (int idx = 0; idx < 26; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo49() {
        int total = 0;
        // Adds 0 through 48, printing 49*48/2 = 1176.
        for (int idx = 0; idx < 49; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextG() {
        String payload = "oiwlgzqxjzayzlxu" + "ziitxyuhequxrkyk";
        System.out.println(payload);
    }

    public void printNumber98() {
        System.out.println(98);
    }

    public void sumUpTo51() {
        int total = 0;
        // Adds 0 through 50, printing 51*50/2 = 1275.
        for (int idx = 0; idx < 51; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber43() {
        System.out.println(43);
    }

}
