/*
 * Runs an Android screen whose onCreate shows one layout resource, alongside public helpers that
 * each write a single line to standard output. The helpers share no fields and neither call each
 * other nor get called from onCreate, so they can run in any order, any number of times, before or
 * after the screen is built. They take three shapes: joining two fixed strings, printing a fixed
 * integer, and adding up the integers from zero to just below a bound.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class CheckoutActivity extends Activity {

    /**
     * Joins two fixed 16-character literals with + and prints the 32-character result on one line;
     * every printLabel method in this class follows the same pattern.
     */
    public void printLabelA() {
        String first = "hpncvkzqagrtfzuw";
        String second = "ryjjxueknlxmoeqj";
        System.out.println(first + second);
    }

    public void printLabelB() {
        String first = "uyzrhboqwlctplyd";
        String second = "zkhwhfzdnbvnydvb";
        System.out.println(first + second);
    }

    /**
     * Adds 0 through 84, since the loop stops once i reaches 85, so the printed total is 85*84/2 =
     * 3570; every sumBelow method works this way with its own bound, and none of these totals
     * comes near int overflow.
     */
    public void sumBelow85() {
        int sum = 0;

        for(int i = 0; i < 85; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue101() {
        System.out.println(101);
    }

    /**
     * With a bound of 5 the loop adds 0+1+2+3+4 and prints 10.
     */
    public void sumBelow5() {
        int sum = 0;

        for(int i = 0; i < 5; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue82() {
        System.out.println(82);
    }

    public void printLabelC() {
        String first = "fsbrguyozqzijvvj";
        String second = "jmwozmemdmhzjnpz";
        System.out.println(first + second);
    }

    public void printLabelD() {
        String first = "ppspsidrrfvnmbhc";
        String second = "nabnftesxripgphi";
        System.out.println(first + second);
    }

    public void printLabelE() {
        String first = "gcvilzznzzwqlupz";
        String second = "jlhcadcvigetmrmy";
        System.out.println(first + second);
    }

    public void printLabelF() {
        String first = "prfrrgjkhdaocywe";
        String second = "tgcsnfouorgltmcr";
        System.out.println(first + second);
    }

    public void printValue148() {
        System.out.println(148);
    }

    public void sumBelow18() {
        int sum = 0;

        for(int i = 0; i < 18; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow94() {
        int sum = 0;

        for(int i = 0; i < 94; ++i) {
            sum += i;
        }

        // Prints 94*93/2 = 4371.
        System.out.println(sum);
    }

    public void printValue104() {
        System.out.println(104);
    }

    public void printValue99() {
        System.out.println(99);
    }

    public void sumBelow31() {
        int sum = 0;

        for(int i = 0; i < 31; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * super.onCreate must run first, as Android requires of an Activity, before setContentView
     * inflates screen_252 as this screen's view hierarchy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_252);
    }

    public void printValue113() {
        System.out.println(113);
    }

    public void printValue91() {
        System.out.println(91);
    }

    public void printValue70() {
        System.out.println(70);
    }

    public void sumBelow64() {
        int sum = 0;

        for(int i = 0; i < 64; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue40() {
        System.out.println(40);
    }

    public void sumBelow87() {
        int sum = 0;

        for(int i = 0; i < 87; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow21() {
        int sum = 0;

        for(int i = 0; i < 21; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow20() {
        int sum = 0;

        for(int i = 0; i < 20; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow53() {
        int sum = 0;

        for(int i = 0; i < 53; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }
}
