/*
 * Android screen that loads screen_255 in onCreate and carries public methods that each print a
 * fixed number, a string built from two literals, or the total of an exclusive-bound loop starting
 * at 0. Several methods share a bound and print identical totals, since no state links calls. The
 * largest total, from bound 97, is 4656, far inside int range.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ThirdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Superclass setup must precede setContentView; the platform fails the activity if it is
        // left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_255);
    }

    public void sumUpTo72() {
        int total = 0;
        // Adds 0 through 71, printing 72*71/2 = 2556.
        for (int idx = 0; idx < 72; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo42() {
        int total = 0;
        // Adds 0 through 41, printing 861.
        for (int idx = 0; idx < 42; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextF() {
        // The literals are joined at compile time, so one constant line is printed.
        String payload = "pezxsmawhpicnhxw" + "tjzwuaqzjzchlyym";
        System.out.println(payload);
    }

    public void sumUpTo592() {
        int total = 0;
        // The bound is 59, so this prints 59*58/2 = 1711, the same as sumUpTo59.
        for (int idx = 0; idx < 59; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber114() {
        System.out.println(114);
    }

    public void printNumber129() {
        System.out.println(129);
    }

    public void printTextA() {
        String payload = "bxbtuaeirzvqlaqx" + "gurbdgpgcyjjsmkl";
        System.out.println(payload);
    }

    public void printTextC() {
        String payload = "dzopjbmwxqoyanal" + "xsmcxoccqtvjtloy";
        System.out.println(payload);
    }

    public void sumUpTo10() {
        int total = 0;
        // Adds 0 through 9, printing 45.
        for (int idx = 0; idx < 10; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo59() {
        int total = 0;
        // Adds 0 through 58, printing 1711.
        for (int idx = 0; idx < 59; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextD() {
        String payload = "rivukixgoohpahac" + "igvowefrkqysvfal";
        System.out.println(payload);
    }

    public void printNumber51() {
        System.out.println(51);
    }

    public void sumUpTo14() {
        int total = 0;
        // Adds 0 through 13, printing 91.
        for (int idx = 0; idx < 14; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextG() {
        String payload = "mjtqfnlufrvsbbxz" + "fccmbqfdpkkmjzut";
        System.out.println(payload);
    }

    public void sumUpTo56() {
        int total = 0;
        // Adds 0 through 55, printing 56*55/2 = 1540.
        for (int idx = 0; idx < 56; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber108() {
        System.out.println(108);
    }

    public void sumUpTo97() {
        int total = 0;
        // Adds 0 through 96, printing 97*96/2 = 4656.
        for (int idx = 0; idx < 97; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo33() {
        int total = 0;
        // Adds 0 through 32, printing 528.
        for (int idx = 0; idx < 33; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextE() {
        String payload = "oyhgorhfkucbbbeh" + "gqggixqjdwhioefn";
        System.out.println(payload);
    }

    public void printNumber66() {
        System.out.println(66);
    }

    public void sumUpTo58() {
        int total = 0;
        // Adds 0 through 57, printing 58*57/2 = 1653.
        for (int idx = 0; idx < 58; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber68() {
        System.out.println(68);
    }

    public void printTextB() {
        String payload = "ofbzjhzybqjipgyu" + "intjzilmrpujxkms";
        System.out.println(payload);
    }

    public void sumUpTo54() {
        int total = 0;
        // Adds 0 through 53, printing 54*53/2 = 1431.
        for (int idx = 0; idx < 54; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo72Again() {
        int total = 0;
        // Same bound as sumUpTo72, so it also prints 2556.
        for (int idx = 0; idx < 72; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

}
