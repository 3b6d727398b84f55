/*
 * Shows the activity_main layout when the activity is created. The class also holds public
 * methods, with no fields or shared state, and each prints one line to standard output: a fixed
 * string, a fixed integer, or the sum of 0 up to one below a bound. None calls another, and
 * onCreate calls none of them.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ValueLogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run and throws if an override skips it. It runs
        // before the layout is applied.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


/**
 * Prints the two 16-character halves joined.
 */
public void printTextA() {
    String str = "hafmujntaczsldqq" + "fumijwjvfammwcbz"; System.out.println(str);
}

public void sumTo86() {
    // The loop excludes 86, so it prints 86*85/2 = 3655.
    int sum = 0; for (int i = 0; i < 86; i++) sum += i; System.out.println(sum);
}

public void sumTo89() {
    // Adds 0 through 88 and prints 89*88/2 = 3916.
    int sum = 0; for (int i = 0; i < 89; i++) sum += i; System.out.println(sum);
}

public void sumTo70() {
    int sum = 0; for (int i = 0; i < 70; i++) sum += i; System.out.println(sum);
}

public void printNumber88() {
    System.out.println(88);
}

public void printTextB() {
    String str = "idxjbwrxljtnnjnj" + "bckiippplnapvzaz"; System.out.println(str);
}

public void printTextC() {
    String str = "uucgltjqlminjfjj" + "cvkspwazlxwgrmih"; System.out.println(str);
}

public void printNumber74() {
    System.out.println(74);
}

public void printTextD() {
    String str = "gurkiashjcfanwyj" + "vndcqycdwlskjzmf"; System.out.println(str);
}

public void printNumber84() {
    System.out.println(84);
}

public void printTextE() {
    String str = "babgzewoefyoyhie" + "iejwzwcojycvdpgg"; System.out.println(str);
}

public void printTextF() {
    String str = "qjhjgzlamlmcwsfa" + "qkwgmhqdfpoyiqtd"; System.out.println(str);
}

public void printNumber107() {
    System.out.println(107);
}

public void printNumber59() {
    System.out.println(59);
}

public void printTextG() {
    String str = "vnxyrpmzxzbeycsh" + "qpccdntfhisofmto"; System.out.println(str);
}

public void printNumber138() {
    System.out.println(138);
}

public void sumTo27() {
    // Adds 0 through 26 and prints 351.
    int sum = 0; for (int i = 0; i < 27; i++) sum += i; System.out.println(sum);
}

public void printTextH() {
    String str = "mixixgabnnhdklzp" + "dmfyiqnzagztljxk"; System.out.println(str);
}

public void printNumber108() {
    System.out.println(108);
}

public void sumTo92() {
    int sum = 0; for (int i = 0; i < 92; i++) sum += i; System.out.println(sum);
}

public void printNumber0() {
    System.out.println(0);
}

public void sumTo21() {
    // Adds 0 through 20 and prints 21*20/2 = 210.
    int sum = 0; for (int i = 0; i < 21; i++) sum += i; System.out.println(sum);
}

public void printNumber86() {
    System.out.println(86);
}

public void printNumber121() {
    System.out.println(121);
}

public void sumTo34() {
    // Adds 0 through 33 and prints 34*33/2 = 561.
    int sum = 0; for (int i = 0; i < 34; i++) sum += i; System.out.println(sum);
}}
