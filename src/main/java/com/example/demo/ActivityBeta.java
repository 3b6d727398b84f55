/*
 * Sets its content view from a layout resource when created, and exposes public methods that each
 * print one line to standard output. The line is a 32-letter text built by joining two literals, a
 * fixed integer, or a loop sum of the integers below a bound. No method touches fields, so each
 * call is independent of every other.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ActivityBeta extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before anything else, because Android's Activity throws if an onCreate
        // override skips the super call.
        super.onCreate(savedInstanceState);
        // Unlike the other activities in this package, this one inflates synthetic_screen_4.
        setContentView(R.layout.synthetic_screen_4);
    }

    public void printComposedText1() {
        // Joining two literals with + is a compile-time constant, so the 32-letter string is built
        // once rather than on each call.
        String text = "npdlmcqeedefxuyl" + "jwvjvnaiphzusllh";
        System.out.println(text);
    }

    public void printComposedText2() {
        String text = "vklaqyukppkgmync" + "udjsvpzbaecjclpv";
        System.out.println(text);
    }

    public void printComposedText3() {
        String text = "pnphhzvgrflaqnci" + "gmzdbmdrdgzjlfjb";
        System.out.println(text);
    }

    public void printComposedText4() {
        String text = "xgkfxpuyelnmcela" + "mdqnbttnxbxxysjj";
        System.out.println(text);
    }

    public void printComposedText5() {
        String text = "tshdknwksngqyamy" + "yjeqtgwnasfpqzzw";
        System.out.println(text);
    }

    public void printComposedText6() {
        String text = "mqsxabjrivrqvejm" + "ptxmzehgqemievpa";
        System.out.println(text);
    }

    public void printConstant8() {
        // The int overload of println prints the decimal digits followed by a line break.
        System.out.println(8);
    }

    public void printConstant25() {
        System.out.println(25);
    }

    public void printConstant35() {
        System.out.println(35);
    }

    public void printConstant78() {
        System.out.println(78);
    }

    public void printConstant80() {
        System.out.println(80);
    }

    public void printConstant90() {
        System.out.println(90);
    }

    public void printConstant91() {
        System.out.println(91);
    }

    public void printConstant92() {
        System.out.println(92);
    }

    public void printConstant97() {
        System.out.println(97);
    }

    public void printConstant98() {
        System.out.println(98);
    }

    public void printConstant102() {
        System.out.println(102);
    }

    public void printConstant116() {
        System.out.println(116);
    }

    public void printConstant118() {
        System.out.println(118);
    }

    public void printConstant119() {
        System.out.println(119);
    }

    public void printConstant124() {
        System.out.println(124);
    }

    public void printConstant148() {
        System.out.println(148);
    }

    public void printConstant154() {
        System.out.println(154);
    }

    public void printSumTo8() {
        int sum = 0;
        // The loop stops before 8 and adds 0 through 7, which gives 28.
        for (int i = 0; i < 8; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo59() {
        int sum = 0;
        // Prints 59*58/2 = 1711.
        for (int i = 0; i < 59; i++) sum += i;
        System.out.println(sum);
    }
}
