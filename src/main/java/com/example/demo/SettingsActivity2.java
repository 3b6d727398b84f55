/*
 * Implements an Android screen that sets layout screen_255 as its content on creation, along with
 * public helpers that write to standard output. No helper reads or changes shared state or calls
 * another, and onCreate calls none of them, so they run independently in any order. Each prints
 * two fixed strings joined, a fixed integer, or the sum of all integers from zero to one below a
 * bound.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SettingsActivity2 extends Activity {

    /**
     * Joins two 16-character literals and prints them as one 32-character line.
     */
    public void printLabelA() {
        String first = "gychnrwlvrmmnnup";
        String second = "izuotudjhhdksbfb";
        System.out.println(first + second);
    }

    public void printLabelB() {
        String first = "lklymfggqdfiwklk";
        String second = "ihyaprqbkwkejqhv";
        System.out.println(first + second);
    }

    public void printLabelC() {
        String first = "ewdqrutxlgdwqvrq";
        String second = "komtkhccxihxdvcj";
        System.out.println(first + second);
    }

    public void printLabelD() {
        String first = "mvgvawmvajgiktgn";
        String second = "iqbacjldzicckkpr";
        System.out.println(first + second);
    }

    public void printLabelE() {
        String first = "seuebasgciadqwss";
        String second = "npckqsisfogwrzue";
        System.out.println(first + second);
    }

    public void printLabelF() {
        String first = "ozyirdxluijzpumz";
        String second = "hphspjnanixjsdsz";
        System.out.println(first + second);
    }

    public void printValue59() {
        System.out.println(59);
    }

    /**
     * Prints 96*95/2 = 4560, identical to SearchActivity2.sumBelow96.
     */
    public void sumBelow96() {
        int sum = 0;

        for(int i = 0; i < 96; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue135() {
        System.out.println(135);
    }

    public void printValue115() {
        System.out.println(115);
    }

    public void printValue46() {
        System.out.println(46);
    }

    public void printValue120() {
        System.out.println(120);
    }

    public void sumBelow18() {
        int sum = 0;

        for(int i = 0; i < 18; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * super.onCreate runs first as an Activity requires, then setContentView inflates screen_255.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_255);
    }

    public void sumBelow86() {
        int sum = 0;

        for(int i = 0; i < 86; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow41() {
        int sum = 0;

        for(int i = 0; i < 41; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue122() {
        System.out.println(122);
    }

    public void printValue133() {
        System.out.println(133);
    }

    public void printValue100() {
        System.out.println(100);
    }

    /**
     * Prints 81*80/2 = 3240.
     */
    public void sumBelow81() {
        int sum = 0;

        for(int i = 0; i < 81; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow74() {
        int sum = 0;

        for(int i = 0; i < 74; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Adds 0 through 10 and prints 55.
     */
    public void sumBelow11() {
        int sum = 0;

        for(int i = 0; i < 11; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Same loop and bound as sumBelow11, so it also prints 55; changing one leaves the other as it
     * is.
     */
    public void accumulateBelow11() {
        int sum = 0;

        for(int i = 0; i < 11; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow83() {
        int sum = 0;

        for(int i = 0; i < 83; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Prints 50*49/2 = 1225.
     */
    public void sumBelow50() {
        int sum = 0;

        for(int i = 0; i < 50; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Prints the fixed value 85.
     */
    public void printValue85() {
        System.out.println(85);
    }
}
