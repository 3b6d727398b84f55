/*
 * Drives an Android screen that inflates layout screen_257 when created and also exposes public
 * printing helpers. None of the helpers reads or writes a field, calls another helper, or is
 * called from onCreate, so their order and count of calls have no effect on one another. Each
 * writes one line: two fixed strings joined, a fixed integer, or the sum of 0 up to one less than
 * a bound.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ProfileActivity2 extends Activity {

    /**
     * Builds one 32-character string from two 16-character literals and prints it with a trailing
     * newline.
     */
    public void printLabelA() {
        String first = "zoospbptxbbsvzdf";
        String second = "tyfluwpjpyaqmbpi";
        System.out.println(first + second);
    }

    public void printLabelB() {
        String first = "lyxcdrdxdopdkmxc";
        String second = "cuzqdlwbowysogbm";
        System.out.println(first + second);
    }

    public void printLabelC() {
        String first = "ogbxhzlxyzamtczo";
        String second = "qllfxqpmylwsruix";
        System.out.println(first + second);
    }

    public void printLabelD() {
        String first = "wpeaoskcpajycpwo";
        String second = "nnccpudqwhwdhjgu";
        System.out.println(first + second);
    }

    public void printLabelE() {
        String first = "edwrgegozhidzhto";
        String second = "tgozuxxpwvgsujom";
        System.out.println(first + second);
    }

    public void printLabelF() {
        String first = "szzsxerksiahayfh";
        String second = "nfyzsvjetdljmdxz";
        System.out.println(first + second);
    }

    public void printLabelG() {
        String first = "ymhaiietugkwfzlg";
        String second = "tjzjjeiwnxkybgcq";
        System.out.println(first + second);
    }

    /**
     * Prints the fixed integer 67 followed by a newline.
     */
    public void printValue67() {
        System.out.println(67);
    }

    public void printValue72() {
        System.out.println(72);
    }

    public void printValue101() {
        System.out.println(101);
    }

    public void printValue130() {
        System.out.println(130);
    }

    public void printValue20() {
        System.out.println(20);
    }

    /**
     * The loop adds 0 through 47; the printed result is 48*47/2 = 1128, the closed form n(n-1)/2
     * that every sumBelow method here follows.
     */
    public void sumBelow48() {
        int sum = 0;

        for(int i = 0; i < 48; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Prints 153, the same as CheckoutActivity.sumBelow18 since both use a bound of 18.
     */
    public void sumBelow18() {
        int sum = 0;

        for(int i = 0; i < 18; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue63() {
        System.out.println(63);
    }

    public void printValue76() {
        System.out.println(76);
    }

    /**
     * Android requires super.onCreate to be called first; only then is screen_257 set as the
     * content view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_257);
    }

    public void sumBelow85() {
        int sum = 0;

        for(int i = 0; i < 85; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Prints 24*23/2 = 276.
     */
    public void sumBelow24() {
        int sum = 0;

        for(int i = 0; i < 24; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow27() {
        int sum = 0;

        for(int i = 0; i < 27; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Adds 0 through 39 and prints 780.
     */
    public void sumBelow40() {
        int sum = 0;

        for(int i = 0; i < 40; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Prints 32*31/2 = 496.
     */
    public void sumBelow32() {
        int sum = 0;

        for(int i = 0; i < 32; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow23() {
        int sum = 0;

        for(int i = 0; i < 23; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue79() {
        System.out.println(79);
    }

    public void printValue117() {
        System.out.println(117);
    }

    public void printValue109() {
        System.out.println(109);
    }
}
