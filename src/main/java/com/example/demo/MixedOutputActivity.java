/*
 * Builds an Android screen from the main layout and exposes standalone public methods that each
 * print one value to standard output. No method reads or changes shared state, so call order does
 * not matter and repeated calls print the same thing. Each summing method totals the integers from
 * zero to one below its bound with a counting loop. The other methods print a constant int or a
 * string formed from two literals.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class MixedOutputActivity extends Activity {
    /**
     * The test is i < 30, so 30 itself is never added: 0 + 1 + ... + 29 = 30*29/2 = 435.
     */
    public void sumTo30() {
        int sum = 0;
        for(int i = 0; i < 30; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber93() {
        int value = 93;
        System.out.println(value);
    }

    public void printNumber53() {
        int value = 53;
        System.out.println(value);
    }

    public void sumTo55() {
        int sum = 0;
        for(int i = 0; i < 55; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber88() {
        int value = 88;
        System.out.println(value);
    }

    public void sumTo59() {
        int sum = 0;
        for(int i = 0; i < 59; i++) sum += i;
        System.out.println(sum);
    }

    /**
     * Adds 0 through 98 for 99*98/2 = 4851, the largest total in any of these classes and still
     * far below the int limit.
     */
    public void sumTo99() {
        int sum = 0;
        for(int i = 0; i < 99; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber113() {
        int value = 113;
        System.out.println(value);
    }

    public void printNumber179() {
        int value = 179;
        System.out.println(value);
    }

    public void printNumber57() {
        int value = 57;
        System.out.println(value);
    }

    public void sumTo90() {
        int sum = 0;
        for(int i = 0; i < 90; i++) sum += i;
        System.out.println(sum);
    }

    /**
     * Hands the saved state to the Activity base first, as the framework requires, and then shows
     * the main layout; no other method here depends on this having run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void printNumber65() {
        int value = 65;
        System.out.println(value);
    }

    /**
     * The concatenation of two constants is folded into a single 32-character string at compile
     * time.
     */
    public void printPhrase1() {
        String text = "eodaysypypgksudm"+"vzlrnhddrpnwdftk";
        System.out.println(text);
    }

    public void printNumber84() {
        int value = 84;
        System.out.println(value);
    }

    public void printNumber104() {
        int value = 104;
        System.out.println(value);
    }

    public void printPhrase2() {
        String text = "wmwsfcxwwyklucof"+"devjxpddgsetluod";
        System.out.println(text);
    }

    public void printPhrase3() {
        String text = "npeuuidxawbzwyji"+"jcbkkyyzaniwkicl";
        System.out.println(text);
    }

    public void sumTo18() {
        int sum = 0;
        for(int i = 0; i < 18; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase4() {
        String text = "wiqaudxraiaggaaq"+"opxximgrvdcnzrbr";
        System.out.println(text);
    }

    public void printPhrase5() {
        String text = "qsetvrijclhvirux"+"cdkiitxagpvtpvqv";
        System.out.println(text);
    }

    public void printPhrase6() {
        String text = "rretzqdpidwhxrge"+"lkjvvxxwjactkwyo";
        System.out.println(text);
    }

    public void printNumber122() {
        int value = 122;
        System.out.println(value);
    }

    public void sumTo57() {
        int sum = 0;
        for(int i = 0; i < 57; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo27() {
        int sum = 0;
        for(int i = 0; i < 27; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber89() {
        int value = 89;
        System.out.println(value);
    }
}
