/*
 * Shows a layout resource when the activity is created, and offers public methods that each print
 * one line to standard output. The line is a 32-letter text joined from two literals, a fixed
 * integer, or the sum of the integers from zero up to but not including a bound. No method reads
 * or writes fields, so the methods share no state and can be called in any order and any number of
 * times.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ActivityAlpha extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call must come first, because Android's Activity throws if an onCreate override
        // skips super.onCreate.
        super.onCreate(savedInstanceState);
        // ActivityDelta, ActivityEpsilon and ActivityGamma inflate this same layout, so editing it
        // changes those screens too.
        setContentView(R.layout.synthetic_screen_12);
    }

    public void printComposedText1() {
        // The two 16-letter parts join with no separator into one 32-letter line.
        String text = "mwxmvsmmzslslefi" + "hwilrfipakxfnwjx";
        System.out.println(text);
    }

    public void printComposedText2() {
        String text = "dvdmrsydutepgssh" + "gxqqhktephwpysdh";
        System.out.println(text);
    }

    public void printComposedText3() {
        String text = "qcchyxqelxfrbupz" + "jrfzlpfgwvjqaoiw";
        System.out.println(text);
    }

    public void printComposedText4() {
        String text = "anvvoqoaapcerpjl" + "ynsszpiqybknducr";
        System.out.println(text);
    }

    public void printComposedText5() {
        String text = "ylphgkkbayjgfnlx" + "ezkjiataljxijwzo";
        System.out.println(text);
    }

    public void printComposedText6() {
        String text = "uohrqibsxidkecku" + "avtsycuelypuhonw";
        System.out.println(text);
    }

    public void printComposedText7() {
        String text = "ofnwfboxkkakbkde" + "hbezxrmbkoenytmd";
        System.out.println(text);
    }

    public void printConstant21() {
        // The literal is printed directly, so the output never depends on input or state.
        System.out.println(21);
    }

    public void printConstant26() {
        System.out.println(26);
    }

    public void printConstant41() {
        System.out.println(41);
    }

    public void printConstant65() {
        System.out.println(65);
    }

    public void printConstant67() {
        System.out.println(67);
    }

    public void printConstant116() {
        System.out.println(116);
    }

    public void printConstant176() {
        System.out.println(176);
    }

    public void printSumTo3() {
        int sum = 0;
        // The bound is exclusive: i takes 0, 1 and 2, so the printed sum is 0+1+2 = 3, not 6, and
        // in general the result is n(n-1)/2.
        for (int i = 0; i < 3; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo16() {
        int sum = 0;
        for (int i = 0; i < 16; i++) sum += i;
        // i runs from 0 to 15, so the total is 16*15/2 = 120.
        System.out.println(sum);
    }

    public void printSumTo17() {
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo18() {
        int sum = 0;
        for (int i = 0; i < 18; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo21() {
        int sum = 0;
        // Prints 21*20/2 = 210.
        for (int i = 0; i < 21; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo47() {
        int sum = 0;
        for (int i = 0; i < 47; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo63() {
        int sum = 0;
        // Prints 63*62/2 = 1953.
        for (int i = 0; i < 63; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo75() {
        int sum = 0;
        for (int i = 0; i < 75; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo80() {
        int sum = 0;
        for (int i = 0; i < 80; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo93() {
        int sum = 0;
        for (int i = 0; i < 93; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo99() {
        int sum = 0;
        // The largest loop here prints only 99*98/2 = 4851, far below the int limit, so the sum
        // cannot overflow.
        for (int i = 0; i < 99; i++) sum += i;
        System.out.println(sum);
    }
}
