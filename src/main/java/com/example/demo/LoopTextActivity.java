/*
 * Sets up an Android screen from the main layout resource and offers independent public methods
 * that each write one value to standard output, which on Android goes to the log. The methods
 * share no fields and none calls another, so they can run in any order and any number of times
 * with the same output. The loop methods print the sum of every integer from zero up to, but not
 * including, their bound. The rest print either a fixed number or two string literals joined
 * together.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class LoopTextActivity extends Activity {
    /**
     * Adds 0 through 38, since the loop stops before 39, giving 39*38/2 = 741; an int holds this
     * sum and every other loop sum here without overflow.
     */
    public void sumTo39() {
        int sum = 0;
        for(int i = 0; i < 39; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber127() {
        int value = 127;
        System.out.println(value);
    }

    public void sumTo14() {
        int sum = 0;
        for(int i = 0; i < 14; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo61() {
        int sum = 0;
        for(int i = 0; i < 61; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo68() {
        int sum = 0;
        for(int i = 0; i < 68; i++) sum += i;
        System.out.println(sum);
    }

    /**
     * The two literals are joined at compile time into one 32-character string with nothing
     * between them, and it is printed unchanged.
     */
    public void printPhrase1() {
        String text = "dtwwqfyabeyhilfx"+"rqrvunqhvvgkvecm";
        System.out.println(text);
    }

    public void sumTo78() {
        int sum = 0;
        for(int i = 0; i < 78; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo73() {
        int sum = 0;
        for(int i = 0; i < 73; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo47() {
        int sum = 0;
        for(int i = 0; i < 47; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo58() {
        int sum = 0;
        for(int i = 0; i < 58; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase2() {
        String text = "klnkegeuvhgxtdux"+"oqdfpfgvmdpvdqxx";
        System.out.println(text);
    }

    public void sumTo60() {
        int sum = 0;
        for(int i = 0; i < 60; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber98() {
        int value = 98;
        System.out.println(value);
    }

    public void sumTo45() {
        int sum = 0;
        for(int i = 0; i < 45; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber50() {
        int value = 50;
        System.out.println(value);
    }

    public void sumTo31() {
        int sum = 0;
        for(int i = 0; i < 31; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber100() {
        int value = 100;
        System.out.println(value);
    }

    public void printPhrase3() {
        String text = "yeajafvatemsjulh"+"mziijgmzgxlkfsbn";
        System.out.println(text);
    }

    public void printPhrase4() {
        String text = "bkfwovaowhihugwe"+"entwguyyogrrmysa";
        System.out.println(text);
    }

    public void printPhrase5() {
        String text = "lcqejrpchhwvvgdg"+"batgrpbyjnhqlnpv";
        System.out.println(text);
    }

    public void printNumber15() {
        int value = 15;
        System.out.println(value);
    }

    /**
     * super.onCreate must run first because the Activity class requires it and fails otherwise;
     * only then is the layout inflated and set as this screen's content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void sumTo80() {
        int sum = 0;
        for(int i = 0; i < 80; i++) sum += i;
        System.out.println(sum);
    }

    /**
     * The largest sum in this class: 0 through 90 gives 91*90/2 = 4095.
     */
    public void sumTo91() {
        int sum = 0;
        for(int i = 0; i < 91; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber112() {
        int value = 112;
        System.out.println(value);
    }

    public void sumTo92() {
        int sum = 0;
        for(int i = 0; i < 92; i++) sum += i;
        System.out.println(sum);
    }
}
