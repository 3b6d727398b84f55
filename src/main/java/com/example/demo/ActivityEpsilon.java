/*
 * Displays a layout resource on creation, and carries public methods that each print one line to
 * standard output. The line is a 32-letter text formed from two joined literals, a fixed integer,
 * or the total of the integers from 0 up to but excluding a bound. None of the methods use fields,
 * so they share nothing and can run in any order.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ActivityEpsilon extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android's Activity throws if an onCreate override does not call super.onCreate, so this
        // call must stay first.
        super.onCreate(savedInstanceState);
        // The layout is shared with ActivityAlpha, ActivityDelta and ActivityGamma, so changing it
        // affects those activities as well.
        setContentView(R.layout.synthetic_screen_12);
    }

    public void printComposedText1() {
        // Concatenation with no separator gives one 32-letter line.
        String text = "ohweuoyqdelfelim" + "bnhogiavpbhptdkj";
        System.out.println(text);
    }

    public void printComposedText2() {
        // Two literals joined with + form a compile-time constant, so no concatenation happens at
        // run time.
        String text = "spfqiuxrsynxvbpc" + "vhvilsclqvozfvwn";
        System.out.println(text);
    }

    public void printComposedText3() {
        String text = "cxjkzxgtldjemlvt" + "gtldzyshdckgxegl";
        System.out.println(text);
    }

    public void printComposedText4() {
        String text = "yorehbjzrhgfzmbl" + "ykquarfsoeixtukk";
        System.out.println(text);
    }

    public void printComposedText5() {
        String text = "vyvaopbiwfbstjyb" + "tahrntksjeycvvla";
        System.out.println(text);
    }

    public void printComposedText6() {
        String text = "nrsxhldqquiftady" + "elarjwbbwhgvpmve";
        System.out.println(text);
    }

    public void printComposedText7() {
        String text = "qkvuinrrdeabhaqp" + "dadeaokzsqbygati";
        System.out.println(text);
    }

    public void printConstant62() {
        // Prints the literal as-is, with no input or state involved.
        System.out.println(62);
    }

    public void printConstant74() {
        System.out.println(74);
    }

    public void printConstant86() {
        System.out.println(86);
    }

    public void printConstant95() {
        System.out.println(95);
    }

    public void printConstant107() {
        System.out.println(107);
    }

    public void printConstant128() {
        System.out.println(128);
    }

    public void printConstant148() {
        System.out.println(148);
    }

    public void printConstant161() {
        System.out.println(161);
    }

    public void printSumTo8() {
        int sum = 0;
        // The loop stops before 8, so 0 through 7 are added, giving 28.
        for (int i = 0; i < 8; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo14() {
        int sum = 0;
        for (int i = 0; i < 14; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo15() {
        int sum = 0;
        // Prints 15*14/2 = 105.
        for (int i = 0; i < 15; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo26() {
        int sum = 0;
        // Prints 26*25/2 = 325.
        for (int i = 0; i < 26; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo58() {
        int sum = 0;
        for (int i = 0; i < 58; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo68() {
        int sum = 0;
        // Prints 68*67/2 = 2278.
        for (int i = 0; i < 68; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo70() {
        int sum = 0;
        for (int i = 0; i < 70; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo78() {
        int sum = 0;
        // Prints 78*77/2 = 3003.
        for (int i = 0; i < 78; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo94() {
        int sum = 0;
        for (int i = 0; i < 94; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo97() {
        int sum = 0;
        // Prints 97*96/2 = 4656, the largest value printed here and far from int overflow.
        for (int i = 0; i < 97; i++) sum += i;
        System.out.println(sum);
    }
}
