/*
 * Android screen that inflates screen_255 in onCreate and holds public, stateless methods that
 * print a constant, two concatenated literals, or the total of a loop over 0 up to an exclusive
 * bound. Each method stands alone, so calling order does not matter. The printed loop sums follow
 * n*(n-1)/2 for bound n, so every result here stays far below the int limit.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class FourthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call must come first; the platform rejects an activity whose onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_255);
    }

    public void sumUpTo23() {
        int total = 0;
        // Counts idx from 0 to 22, so the printed total is 23*22/2 = 253.
        for (int idx = 0; idx < 23; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextD() {
        String payload = "vghmstwwaayhzwpa" + "ccxwgzcbtujuhmjv";
        System.out.println(payload);
    }

    public void printNumber80() {
        System.out.println(80);
    }

    public void sumUpTo34() {
        int total = 0;
        // Adds 0 through 33: 34*33/2 = 561.
        for (int idx = 0; idx < 34; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextA() {
        // The two literals are joined into one string before printing, so only one line reaches
        // standard output.
        String payload = "nfndndzvwujzzjxk" + "cjdldzrretxnzcyb";
        System.out.println(payload);
    }

    public void printTextF() {
        String payload = "uyvpyiapvyttoack" + "lxyituektfewpwgz";
        System.out.println(payload);
    }

    public void printNumber86() {
        System.out.println(86);
    }

    public void printTextC() {
        String payload = "hcniglddbbwumfao" + "twaxelzszeqtyumx";
        System.out.println(payload);
    }

    public void printTextE() {
        String payload = "unueqpokbnyvldlj" + "xcpspvvffjxkvfmi";
        System.out.println(payload);
    }

    public void printNumber103() {
        System.out.println(103);
    }

    public void printNumber94() {
        System.out.println(94);
    }

    public void printTextB() {
        String payload = "ynardgndgwesssjf" + "ccdvnxkezfckcgfk";
        System.out.println(payload);
    }

    public void sumUpTo3() {
        int total = 0;
        // Only three passes run (0, 1, 2), printing 3.
        for (int idx = 0; idx < 3; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo7() {
        int total = 0;
        // Adds 0 through 6, printing 21.
        for (int idx = 0; idx < 7; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo46() {
        int total = 0;
        // Adds 0 through 45, printing 46*45/2 = 1035.
        for (int idx = 0; idx < 46; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo31() {
        int total = 0;
        // Adds 0 through 30, printing 31*30/2 = 465.
        for (int idx = 0; idx < 31; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo96() {
        int total = 0;
        // Adds 0 through 95, printing 96*95/2 = 4560.
        for (int idx = 0; idx < 96; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo312() {
        int total = 0;
        // The bound here is 31, so this prints 0+1+...+30 = 465, the same value as sumUpTo31.
        for (int idx = 0; idx < 31; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber111() {
        System.out.println(111);
    }

    public void sumUpTo62() {
        int total = 0;
        // Adds 0 through 61, printing 62*61/2 = 1891.
        for (int idx = 0; idx < 62; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextG() {
        String payload = "iesumbxcinyrlgvc" + "kztkvyikkullimsf";
        System.out.println(payload);
    }

    public void printNumber144() {
        System.out.println(144);
    }

    public void sumUpTo85() {
        int total = 0;
        // Adds 0 through 84, printing 85*84/2 = 3570.
        for (int idx = 0; idx < 85; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo94() {
        int total = 0;
        // Adds 0 through 93, printing 94*93/2 = 4371, the largest total in this class.
        for (int idx = 0; idx < 94; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo22() {
        int total = 0;
        // Adds 0 through 21, printing 22*21/2 = 231.
        for (int idx = 0; idx < 22; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

}
