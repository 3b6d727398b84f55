/*
 * Displays the main layout when the screen is created and provides a set of self-contained public
 * methods that print a single value each to standard output. They keep no fields and never call
 * one another, so no call order is needed and the output of each is fixed. Loop methods accumulate
 * every integer below their bound, starting at zero. The remaining methods print a constant number
 * or two joined literals.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SummaryOutputActivity extends Activity {
    public void printNumber90() {
        int value = 90;
        System.out.println(value);
    }

    public void printNumber89() {
        int value = 89;
        System.out.println(value);
    }

    /**
     * Both literals are combined into one 32-character constant before printing, with no space or
     * separator.
     */
    public void printPhrase1() {
        String text = "lufcefjeaxnffarg"+"jukxefsgbfnatdne";
        System.out.println(text);
    }

    public void printNumber113() {
        int value = 113;
        System.out.println(value);
    }

    public void printNumber121() {
        int value = 121;
        System.out.println(value);
    }

    public void printPhrase2() {
        String text = "pgetbzftinnqvfxk"+"opplqijcittnrggk";
        System.out.println(text);
    }

    public void printPhrase3() {
        String text = "gjseefiuorxmomex"+"ttsoidzapajjdhhb";
        System.out.println(text);
    }

    public void sumTo66() {
        int sum = 0;
        for(int i = 0; i < 66; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo44() {
        int sum = 0;
        for(int i = 0; i < 44; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber25() {
        int value = 25;
        System.out.println(value);
    }

    public void printPhrase4() {
        String text = "irbdfhqzbvyjojfj"+"zltlagqwrzcicknv";
        System.out.println(text);
    }

    public void printNumber137() {
        int value = 137;
        System.out.println(value);
    }

    public void sumTo95() {
        int sum = 0;
        for(int i = 0; i < 95; i++) sum += i;
        System.out.println(sum);
    }

    /**
     * The base Activity setup must run before the content view is set, otherwise the framework
     * rejects the call; the main layout is then inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void printPhrase5() {
        String text = "oxtdecvixfwpsejm"+"gmnchwdmktnzrzjj";
        System.out.println(text);
    }

    public void printNumber161() {
        int value = 161;
        System.out.println(value);
    }

    public void printPhrase6() {
        String text = "vbmumnqsugajwsqk"+"hzlskmortwbnwiqq";
        System.out.println(text);
    }

    public void printNumber95() {
        int value = 95;
        System.out.println(value);
    }

    /**
     * Sums 0 through 16, because the loop ends before 17: 17*16/2 = 136.
     */
    public void sumTo17() {
        int sum = 0;
        for(int i = 0; i < 17; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase7() {
        String text = "nfvcqmsnsuiikuvr"+"mibyuqzirrciqenn";
        System.out.println(text);
    }

    /**
     * Largest total here: 0 through 97 gives 98*97/2 = 4753, well inside int range.
     */
    public void sumTo98() {
        int sum = 0;
        for(int i = 0; i < 98; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo63() {
        int sum = 0;
        for(int i = 0; i < 63; i++) sum += i;
        System.out.println(sum);
    }

    public void sumTo35() {
        int sum = 0;
        for(int i = 0; i < 35; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber101() {
        int value = 101;
        System.out.println(value);
    }

    public void printNumber117() {
        int value = 117;
        System.out.println(value);
    }

    public void printNumber144() {
        int value = 144;
        System.out.println(value);
    }
}
