/*
 * Shows the activity_main layout when the activity is created. The class also holds public
 * methods, with no fields or shared state, and each prints one line to standard output: a fixed
 * string, a fixed integer, or a loop sum. No method calls another or is called from onCreate, so
 * output appears only when a caller invokes a method directly.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class MixedLogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run and throws if an override skips it. It runs
        // before the layout is applied.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


/**
 * Prints one 32-character string.
 */
public void printTextA() {
    String str = "yvwaoxpvwcayxxfn" + "tdsxxezdawsxatct"; System.out.println(str);
}

public void printNumber135() {
    System.out.println(135);
}

public void printNumber96() {
    System.out.println(96);
}

public void printTextB() {
    // Both literals are compile-time constants, so the compiler joins them into one string;
    // nothing is concatenated at run time.
    String str = "bqpdcqvkuyyvxntv" + "cmtyhpomdyijybhr"; System.out.println(str);
}

public void sumTo16() {
    // The loop excludes its bound: 0+1+...+15 = 16*15/2 = 120.
    int sum = 0; for (int i = 0; i < 16; i++) sum += i; System.out.println(sum);
}

public void sumTo87() {
    // Adds 0 through 86 and prints 87*86/2 = 3741.
    int sum = 0; for (int i = 0; i < 87; i++) sum += i; System.out.println(sum);
}

public void sumTo78() {
    int sum = 0; for (int i = 0; i < 78; i++) sum += i; System.out.println(sum);
}

public void sumTo95() {
    int sum = 0; for (int i = 0; i < 95; i++) sum += i; System.out.println(sum);
}

public void sumTo52() {
    int sum = 0; for (int i = 0; i < 52; i++) sum += i; System.out.println(sum);
}

public void printTextC() {
    String str = "lfesfzflxkaagmop" + "gbehwndvtyxkqrnk"; System.out.println(str);
}

public void printTextD() {
    String str = "uctcssaluoeuksgq" + "qwednurkoddaknng"; System.out.println(str);
}

public void printTextE() {
    String str = "fvchhzprweiisrca" + "gzgqvivrgsbrdihe"; System.out.println(str);
}

public void printNumber132() {
    System.out.println(132);
}

public void sumTo57() {
    int sum = 0; for (int i = 0; i < 57; i++) sum += i; System.out.println(sum);
}

public void sumTo81() {
    int sum = 0; for (int i = 0; i < 81; i++) sum += i; System.out.println(sum);
}

public void sumTo5() {
    // This is the smallest bound in the class: 0+1+2+3+4 = 10.
    int sum = 0; for (int i = 0; i < 5; i++) sum += i; System.out.println(sum);
}

public void printNumber144() {
    System.out.println(144);
}

public void printNumber41() {
    System.out.println(41);
}

public void sumTo73() {
    // Adds 0 through 72 and prints 73*72/2 = 2628.
    int sum = 0; for (int i = 0; i < 73; i++) sum += i; System.out.println(sum);
}

public void printNumber88() {
    System.out.println(88);
}

public void printTextF() {
    String str = "zacyarksmnkeqppm" + "buhnkrixecvublad"; System.out.println(str);
}

public void sumTo79() {
    int sum = 0; for (int i = 0; i < 79; i++) sum += i; System.out.println(sum);
}

public void sumTo44() {
    // Adds 0 through 43 and prints 44*43/2 = 946.
    int sum = 0; for (int i = 0; i < 44; i++) sum += i; System.out.println(sum);
}

public void printTextG() {
    String str = "ghbdjfzvzhtcvxhb" + "ecuxgbssvjkofdtc"; System.out.println(str);
}

public void printNumber87() {
    System.out.println(87);
}}
