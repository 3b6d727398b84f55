/*
 * Android screen that inflates screen_255 on creation and exposes independent public methods
 * writing fixed output to standard output: integer literals, concatenated string literals, and
 * loop totals computed as 0+1+...+(n-1) for an exclusive bound n. There is no shared state, so
 * call order has no effect on the output.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SecondActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base implementation has to run before the layout is set, or the platform refuses the
        // activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_255);
    }

    public void printNumber69() {
        System.out.println(69);
    }

    public void printTextC() {
        // Two literal halves are folded into one constant and printed together.
        String payload = "xboaaqivzkytpsci" + "pleyftwykzogljmu";
        System.out.println(payload);
    }

    public void sumUpTo68() {
        int total = 0;
        // Adds 0 through 67, printing 68*67/2 = 2278.
        for (int idx = 0; idx < 68; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber65() {
        System.out.println(65);
    }

    public void sumUpTo95() {
        int total = 0;
        // Adds 0 through 94, printing 95*94/2 = 4465, the largest total in this class.
        for (int idx = 0; idx < 95; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextE() {
        String payload = "bhokkedbbvafcwce" + "tqybupufyubvtnrx";
        System.out.println(payload);
    }

    public void sumUpTo21() {
        int total = 0;
        // Adds 0 through 20, printing 210.
        for (int idx = 0; idx < 21; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber85() {
        System.out.println(85);
    }

    public void sumUpTo35() {
        int total = 0;
        // Adds 0 through 34, printing 35*34/2 = 595.
        for (int idx = 0; idx < 35; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber114() {
        System.out.println(114);
    }

    public void printTextA() {
        String payload = "gpecbidjknmibusk" + "sxvukvddkuyvjmlj";
        System.out.println(payload);
    }

    public void printTextB() {
        String payload = "nhaulgppxgwwwekd" + "fmvayhdldabcdrsm";
        System.out.println(payload);
    }

    public void printNumber112() {
        System.out.println(112);
    }

    public void sumUpTo17() {
        int total = 0;
        // Adds 0 through 16, printing 136.
        for (int idx = 0; idx < 17; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo13() {
        int total = 0;
        // Adds 0 through 12, printing 78.
        for (int idx = 0; idx < 13; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printTextG() {
        String payload = "lxualpdgindaxqwi" + "vpnyqqpimbrdmbmf";
        System.out.println(payload);
    }

    public void sumUpTo7() {
        int total = 0;
        // Adds 0 through 6, printing 21.
        for (int idx = 0; idx < 7; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber5() {
        System.out.println(5);
    }

    public void printNumber80() {
        System.out.println(80);
    }

    public void printTextF() {
        String payload = "wbchekqzjkajogcv" + "sknfrksspfptqmde";
        System.out.println(payload);
    }

    public void printTextD() {
        String payload = "vudepaaceitdmafj" + "zmldyockqyhwcesi";
        System.out.println(payload);
    }

    public void sumUpTo49() {
        int total = 0;
        // Adds 0 through 48, printing 1176.
        for (int idx = 0; idx < 49; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void sumUpTo42() {
        int total = 0;
        // Adds 0 through 41, printing 42*41/2 = 861.
        for (int idx = 0; idx < 42; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

    public void printNumber35() {
        System.out.println(35);
    }

    public void sumUpTo69() {
        int total = 0;
        // Adds 0 through 68, printing 69*68/2 = 2346.
        for (int idx = 0; idx < 69; idx++) {
            total = total + idx;
        }
        System.out.println(total);
    }

}
