/*
 * Backs an Android screen that shows layout screen_254 on creation, alongside public helpers that
 * print to standard output and hold no state. The helpers neither call one another nor depend on
 * onCreate, so any of them can be invoked in any order. Each prints either two fixed strings
 * joined together, a fixed integer, or the sum of the integers from zero up to just below a bound.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class HomeActivity3 extends Activity {

    /**
     * Prints both 16-character literals as one 32-character line, first then second.
     */
    public void printLabelA() {
        String first = "gqpxmcikrmmfygqd";
        String second = "owlaxeowkzhxbzzu";
        System.out.println(first + second);
    }

    public void printLabelB() {
        String first = "azjptgjekymkyugf";
        String second = "iuwryzxfpquzzmjw";
        System.out.println(first + second);
    }

    public void printLabelC() {
        String first = "hhxrhhlteoadlrgi";
        String second = "zsqipmlzfkdzstes";
        System.out.println(first + second);
    }

    public void printLabelD() {
        String first = "peayksymdebrxnws";
        String second = "rabetlotxmrriigf";
        System.out.println(first + second);
    }

    public void printLabelE() {
        String first = "cucbtnbdnpjrfpwf";
        String second = "cnvbwvophorocmdg";
        System.out.println(first + second);
    }

    public void printValue166() {
        System.out.println(166);
    }

    /**
     * Adds 0 through 5 and prints 15.
     */
    public void sumBelow6() {
        int sum = 0;

        for(int i = 0; i < 6; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue23() {
        System.out.println(23);
    }

    public void printValue91() {
        System.out.println(91);
    }

    /**
     * Prints 78, the same output as printValue78 further down.
     */
    public void printAltValue78() {
        System.out.println(78);
    }

    public void printValue0() {
        System.out.println(0);
    }

    public void printValue87() {
        System.out.println(87);
    }

    /**
     * With a bound of 1 the loop runs once with i = 0, so the printed sum is 0; a bound of 0 would
     * also print 0 since the body would never run.
     */
    public void sumBelow1() {
        int sum = 0;

        for(int i = 0; i < 1; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Prints 98*97/2 = 4753.
     */
    public void sumBelow98() {
        int sum = 0;

        for(int i = 0; i < 98; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow37() {
        int sum = 0;

        for(int i = 0; i < 37; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue78() {
        System.out.println(78);
    }

    public void sumBelow85() {
        int sum = 0;

        for(int i = 0; i < 85; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow51() {
        int sum = 0;

        for(int i = 0; i < 51; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow31() {
        int sum = 0;

        for(int i = 0; i < 31; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue51() {
        System.out.println(51);
    }

    public void printValue108() {
        System.out.println(108);
    }

    public void printValue88() {
        System.out.println(88);
    }

    public void printValue131() {
        System.out.println(131);
    }

    /**
     * Prints 23*22/2 = 253.
     */
    public void sumBelow23() {
        int sum = 0;

        for(int i = 0; i < 23; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue125() {
        System.out.println(125);
    }

    /**
     * super.onCreate runs before setContentView, as an Activity requires; the view is then
     * inflated from screen_254.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_254);
    }
}
