/*
 * Inflates the main layout for an Android screen and exposes independent public methods that each
 * write one value to standard output. None of them touches shared state or another method, so they
 * can be called in any order, repeatedly, with the same output. Summing methods add every integer
 * from zero to one below their bound. Others print a constant int or a string built from two
 * literals.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ValueOutputActivity extends Activity {
    public void printNumber44() {
        int value = 44;
        System.out.println(value);
    }

    public void printNumber51() {
        int value = 51;
        System.out.println(value);
    }

    public void printNumber91() {
        int value = 91;
        System.out.println(value);
    }

    /**
     * The joined literals form one 32-character string, fixed at compile time, that is printed
     * unchanged.
     */
    public void printPhrase1() {
        String text = "oegbebkniukdhast"+"myntgihdqulexhce";
        System.out.println(text);
    }

    public void printPhrase2() {
        String text = "megyxlvaaqfmcnjj"+"whtdxjtfdzxrufso";
        System.out.println(text);
    }

    public void printNumber106() {
        int value = 106;
        System.out.println(value);
    }

    /**
     * Adds 0 through 35 only, since i < 36 stops before 36: 36*35/2 = 630.
     */
    public void sumTo36() {
        int sum = 0;
        for(int i = 0; i < 36; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber116() {
        int value = 116;
        System.out.println(value);
    }

    public void printPhrase3() {
        String text = "rlunknmmszaexklw"+"blxhugvbqryxzixl";
        System.out.println(text);
    }

    public void printPhrase4() {
        String text = "fhwuqlegeplceolm"+"wgjpolaotkrsrrlt";
        System.out.println(text);
    }

    public void printNumber85() {
        int value = 85;
        System.out.println(value);
    }

    public void printPhrase5() {
        String text = "zqmlykoeifiurvul"+"tkgossujaqpespzf";
        System.out.println(text);
    }

    public void printNumber100() {
        int value = 100;
        System.out.println(value);
    }

    /**
     * Passes the saved state to the base class first, a step the Activity class requires, and then
     * sets the main layout as the content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Prints 116, the same value as printNumber116, so the two give identical output.
     */
    public void printNumber116Alt() {
        int value = 116;
        System.out.println(value);
    }

    public void printNumber69() {
        int value = 69;
        System.out.println(value);
    }

    public void printNumber159() {
        int value = 159;
        System.out.println(value);
    }

    public void sumTo68() {
        int sum = 0;
        for(int i = 0; i < 68; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase6() {
        String text = "cmtrgqlyblyfwajk"+"xekwbyrvwoudqbvm";
        System.out.println(text);
    }

    public void printNumber66() {
        int value = 66;
        System.out.println(value);
    }

    /**
     * The smallest bound among these classes: 0 through 6 sums to 7*6/2 = 21.
     */
    public void sumTo7() {
        int sum = 0;
        for(int i = 0; i < 7; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase7() {
        String text = "chkldlqitsxazxei"+"zuiwjzasfarsgjkp";
        System.out.println(text);
    }

    public void printNumber17() {
        int value = 17;
        System.out.println(value);
    }

    public void sumTo28() {
        int sum = 0;
        for(int i = 0; i < 28; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase8() {
        String text = "ozioaejtuxnhbmmu"+"juxhpgnikuckoouu";
        System.out.println(text);
    }

    public void printNumber83() {
        int value = 83;
        System.out.println(value);
    }
}
