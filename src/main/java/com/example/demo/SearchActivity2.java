/*
 * Provides an Android screen that sets layout screen_255 as its content in onCreate, together with
 * public helpers that print to standard output. The helpers keep no fields, make no calls to each
 * other and are not reached from onCreate, so each one's output depends only on its own literals
 * or bound. They print a join of two fixed strings, a fixed integer, or the sum 0 + 1 + ... up to
 * one below a bound.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SearchActivity2 extends Activity {

    /**
     * Concatenates two 16-character literals and prints the 32-character line.
     */
    public void printLabelA() {
        String first = "spvmaubdukrmysnr";
        String second = "buzcifqonjyzxzvj";
        System.out.println(first + second);
    }

    public void printLabelB() {
        String first = "rxraisprdrjumubi";
        String second = "yxemgaxbjyfrjeof";
        System.out.println(first + second);
    }

    public void printLabelC() {
        String first = "fidkulkadblplrxj";
        String second = "mdvqlbbqwcmtchml";
        System.out.println(first + second);
    }

    public void printLabelE() {
        String first = "ppyyrmmkcqaqjejf";
        String second = "hkbuiixlodqjhdgt";
        System.out.println(first + second);
    }

    public void printLabelF() {
        String first = "lhgezvfitcukmfdp";
        String second = "znmvbhcbutgzcbrt";
        System.out.println(first + second);
    }

    public void printLabelH() {
        String first = "iqmsvrmkicgsykgp";
        String second = "xtlvzdiruqrtjkbe";
        System.out.println(first + second);
    }

    public void printLabelG() {
        String first = "ognobuegencxwran";
        String second = "rbqgvzrwafklteoi";
        System.out.println(first + second);
    }

    /**
     * Prints the fixed integer 102 on its own line.
     */
    public void printValue102() {
        System.out.println(102);
    }

    public void printValue130() {
        System.out.println(130);
    }

    public void printValue72() {
        System.out.println(72);
    }

    /**
     * Prints 96*95/2 = 4560.
     */
    public void sumBelow96() {
        int sum = 0;

        for(int i = 0; i < 96; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue55() {
        System.out.println(55);
    }

    public void sumBelow29() {
        int sum = 0;

        for(int i = 0; i < 29; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Adds 0+1+...+7 and prints 28.
     */
    public void sumBelow8() {
        int sum = 0;

        for(int i = 0; i < 8; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * After the required super.onCreate call, inflates screen_255, the same layout
     * SettingsActivity2 sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_255);
    }

    public void sumBelow54() {
        int sum = 0;

        for(int i = 0; i < 54; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void sumBelow44() {
        int sum = 0;

        for(int i = 0; i < 44; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    public void printValue69() {
        System.out.println(69);
    }

    public void printValue73() {
        System.out.println(73);
    }

    public void printValue30() {
        System.out.println(30);
    }

    public void printValue86() {
        System.out.println(86);
    }

    public void printValue94() {
        System.out.println(94);
    }

    public void printValue143() {
        System.out.println(143);
    }

    /**
     * printLabelD is declared after the value printers rather than beside the other label methods;
     * declaration order does not change what any method prints.
     */
    public void printLabelD() {
        String first = "wastwsbuihqrgiki";
        String second = "odpvjwtnmsvnutxa";
        System.out.println(first + second);
    }

    /**
     * Prints 77*76/2 = 2926.
     */
    public void sumBelow77() {
        int sum = 0;

        for(int i = 0; i < 77; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }

    /**
     * Adds 0 through 15 and prints 120.
     */
    public void sumBelow16() {
        int sum = 0;

        for(int i = 0; i < 16; ++i) {
            sum += i;
        }

        System.out.println(sum);
    }
}
