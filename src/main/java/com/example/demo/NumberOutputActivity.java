/*
 * Creates an Android screen from the main layout, then offers unrelated public methods that each
 * send one number or one string to standard output. Nothing is stored between calls, so each
 * method prints the same result however often and in whatever order it is called. Summing methods
 * count from zero up to their bound minus one and add each value into a local int. Printing
 * methods hold their value in a local and print it directly.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class NumberOutputActivity extends Activity {
    public void printNumber108() {
        int value = 108;
        System.out.println(value);
    }

    public void printNumber99() {
        int value = 99;
        System.out.println(value);
    }

    public void sumTo25() {
        int sum = 0;
        for(int i = 0; i < 25; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo60() {
        int sum = 0;
        for(int i = 0; i < 60; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber128() {
        int value = 128;
        System.out.println(value);
    }

    public void sumTo65() {
        int sum = 0;
        for(int i = 0; i < 65; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber113() {
        int value = 113;
        System.out.println(value);
    }

    public void printNumber107() {
        int value = 107;
        System.out.println(value);
    }

    public void printNumber5() {
        int value = 5;
        System.out.println(value);
    }

    public void sumTo64() {
        int sum = 0;
        for(int i = 0; i < 64; i++) sum += i;
        System.out.println(sum);
    }

    /**
     * Calls the base onCreate before setContentView, an order the Activity class needs, then
     * inflates the main layout as the visible content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void sumTo87() {
        int sum = 0;
        for(int i = 0; i < 87; i++) sum += i;
        System.out.println(sum);
    }

    /**
     * Prints one 32-character string made from two 16-character literals with no separator.
     */
    public void printPhrase1() {
        String text = "uhfbjaffwlvgyixc"+"jpfakywemrpmrurp";
        System.out.println(text);
    }

    public void printNumber41() {
        int value = 41;
        System.out.println(value);
    }

    public void sumTo44() {
        int sum = 0;
        for(int i = 0; i < 44; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo93() {
        int sum = 0;
        for(int i = 0; i < 93; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber73() {
        int value = 73;
        System.out.println(value);
    }

    public void sumTo83() {
        int sum = 0;
        for(int i = 0; i < 83; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo16() {
        int sum = 0;
        for(int i = 0; i < 16; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo49() {
        int sum = 0;
        for(int i = 0; i < 49; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber156() {
        int value = 156;
        System.out.println(value);
    }

    public void sumTo82() {
        int sum = 0;
        for(int i = 0; i < 82; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber103() {
        int value = 103;
        System.out.println(value);
    }

    /**
     * Prints 41, exactly the same output as printNumber41, so either method can be called.
     */
    public void printNumber41Alt() {
        int value = 41;
        System.out.println(value);
    }

    public void printNumber149() {
        int value = 149;
        System.out.println(value);
    }

    /**
     * The smallest bound in this class: 0 through 12 sums to 13*12/2 = 78.
     */
    public void sumTo13() {
        int sum = 0;
        for(int i = 0; i < 13; i++) sum += i;
        System.out.println(sum);
    }
}
