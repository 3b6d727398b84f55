/*
 * Inflates a layout when the activity is created, and provides public methods that each write one
 * line to standard output. The line is a 32-letter text joined from two literals, a fixed integer,
 * or the sum of 0 up to one less than a bound. The methods keep no state between calls and do not
 * depend on each other, so their order does not matter.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ActivityDelta extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android's Activity requires this super call in onCreate and throws without it, so it
        // must stay ahead of setContentView.
        super.onCreate(savedInstanceState);
        // This is the same layout used by ActivityAlpha, ActivityEpsilon and ActivityGamma, so any
        // change to it shows up on all four screens.
        setContentView(R.layout.synthetic_screen_12);
    }

    public void printComposedText1() {
        // Both operands are literals, so the compiler folds them into one constant 32-letter
        // string.
        String text = "tawsvvdgrgiujwzm" + "quiyckqywmltocvp";
        System.out.println(text);
    }

    public void printComposedText2() {
        String text = "tmbzlhtazbdkxfct" + "wusbwjyihhapayrx";
        System.out.println(text);
    }

    public void printComposedText3() {
        String text = "oaurkeccfgzkrtlg" + "pzkauslbyvhcfrlg";
        System.out.println(text);
    }

    public void printComposedText4() {
        String text = "ddnwhtrfcvfnasfl" + "hrzvlewnkxzdqhuo";
        System.out.println(text);
    }

    public void printComposedText5() {
        String text = "rxaqyjsfcweecsvk" + "flduqsrnswsvyjen";
        System.out.println(text);
    }

    public void printComposedText6() {
        String text = "bdkkwpwyujluarbn" + "msdgmwxcxpovansd";
        System.out.println(text);
    }

    public void printComposedText7() {
        String text = "sasbpbhhqlgvzrii" + "pzaelppwudfuiqhe";
        System.out.println(text);
    }

    public void printComposedText8() {
        String text = "cuteseuyogkkftyt" + "buuftnkrbbmgrnro";
        System.out.println(text);
    }

    public void printConstant91() {
        // Nothing is computed here, so the printed value changes only if this literal is edited.
        System.out.println(91);
    }

    public void printConstant95() {
        System.out.println(95);
    }

    public void printConstant106() {
        System.out.println(106);
    }

    public void printConstant112() {
        System.out.println(112);
    }

    public void printConstant116() {
        System.out.println(116);
    }

    public void printConstant123() {
        System.out.println(123);
    }

    public void printConstant140() {
        System.out.println(140);
    }

    public void printConstant149() {
        System.out.println(149);
    }

    public void printConstant160() {
        System.out.println(160);
    }

    public void printSumTo3() {
        int sum = 0;
        // The bound is exclusive: the sum is 0+1+2 = 3.
        for (int i = 0; i < 3; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo9() {
        int sum = 0;
        // Adding 0 through 8 gives 36.
        for (int i = 0; i < 9; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo40() {
        int sum = 0;
        // Prints 40*39/2 = 780.
        for (int i = 0; i < 40; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo44() {
        int sum = 0;
        for (int i = 0; i < 44; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo67() {
        int sum = 0;
        // Prints 67*66/2 = 2211.
        for (int i = 0; i < 67; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo72() {
        int sum = 0;
        for (int i = 0; i < 72; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo82() {
        int sum = 0;
        for (int i = 0; i < 82; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo89() {
        int sum = 0;
        // Prints 89*88/2 = 3916, the largest value this class prints and well within int range.
        for (int i = 0; i < 89; i++) sum += i;
        System.out.println(sum);
    }
}
