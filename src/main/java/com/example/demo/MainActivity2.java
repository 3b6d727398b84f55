/*
 * Android screen that sets screen_255 as its content in onCreate and offers public methods that
 * print a literal number, a pair of joined text literals, or the sum of 0 up to an exclusive loop
 * bound. Nothing is stored between calls, so each method gives the same output whenever it runs.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must be initialised first; otherwise the platform aborts the activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_255);
    }

    public void sumUpTo77() {
        int total = 0;
        // Adds 0 through 76, printing 77*76/2 = 2926.
        for (int idx = 0; idx < 77; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo12() {
        int total = 0;
        // Adds 0 through 11, printing 66.
        for (int idx = 0; idx < 12; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo18() {
        int total = 0;
        // Adds 0 through 17, printing 18*17/2 = 153.
        for (int idx = 0; idx < 18; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextB() {
        // Both parts are literals, so they are combined at compile time into the one printed line.
        String payload = "vmyxareuvatntyvj" + "sijpznmgtmznnyxh";
        System.out.println(payload);
    }

    public void printTextC() {
        String payload = "otcsrxcaojqehbni" + "pubwvpzyueqwpmjh";
        System.out.println(payload);
    }

    public void sumUpTo72() {
        int total = 0;
        // Adds 0 through 71, printing 72*71/2 = 2556.
        for (int idx = 0; idx < 72; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextF() {
        String payload = "bmmixdwqpcizyyya" + "jnasxahrhbczyuft";
        System.out.println(payload);
    }

    public void printNumber150() {
        System.out.println(150);
    }

    public void printNumber113() {
        System.out.println(113);
    }

    public void printNumber104() {
        System.out.println(104);
    }

    public void printTextA() {
        String payload = "luyqjsugedjkwdmh" + "zpwilxhstonpaqqy";
        System.out.println(payload);
    }

    public void printTextD() {
        String payload = "gqwnsebkwxjxddor" + "ixsbeorkapngobkn";
        System.out.println(payload);
    }

    public void printNumber11() {
        System.out.println(11);
    }

    public void printNumber76() {
        System.out.println(76);
    }

    public void printNumber174() {
        System.out.println(174);
    }

    public void printTextG() {
        String payload = "djisvqlpzzpmkxxy" + "fsvtutxydcvfrxns";
        System.out.println(payload);
    }

    public void sumUpTo70() {
        int total = 0;
        // Adds 0 through 69, printing 70*69/2 = 2415.
        for (int idx = 0; idx < 70; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextE() {
        String payload = "gqnfasxpqrnavinv" + "ahvihzhpfxsmrlmz";
        System.out.println(payload);
    }

    public void printNumber129() {
        System.out.println(129);
    }

    public void printNumber61() {
        System.out.println(61);
    }

    public void printNumber40() {
        System.out.println(40);
    }

    public void printNumber86() {
        System.out.println(86);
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

    public void printNumber55() {
        System.out.println(55);
    }

}
