/*
 * Builds an activity that inflates the work layout on creation and offers helpers that print a
 * constant, a string literal or a loop total to standard output. Each loop total adds every index
 * below the method's bound, so a bound n yields n(n-1)/2 and leaves n itself out. No helper
 * returns a value, so a caller can see a result only in the printed output.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

/**
 * This screen shares R.layout.work with three other screens. Its helpers only print and keep no
 * fields, so they can be called in any order.
 */
public class ReportActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Android throws SuperNotCalledException if this superclass call is skipped, so it comes
        // before the layout is set.
        super.onCreate(savedInstanceState);
        
        
        // The layout is resolved through the generated R class; this screen looks up no views in
        // it.
        setContentView(R.layout.work);
    }

    public void printNumber75() {
        int number = 75;
        System.out.println(number);
    }

    /**
     * The loop covers 0 to 61, so it prints 62*61/2 = 1891.
     */
    public void sumUpTo62() {
        int sum = 0;
        for (int i = 0; i < 62; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber74() {
        int number = 74;
        System.out.println(number);
    }

    public void sumUpTo53() {
        int sum = 0;
        for (int i = 0; i < 53; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextOne() {
        String text = "exipppzaqpfmcuyntchsjbhmaclsviwv";
        System.out.println(text);
    }

    public void printNumber108() {
        int number = 108;
        System.out.println(number);
    }

    /**
     * Prints 66, because the twelve values 0 through 11 add up to 12*11/2.
     */
    public void sumUpTo12() {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextTwo() {
        String text = "yoelfoggadgvaxfxmifvtvblqzdvbayu";
        System.out.println(text);
    }

    /**
     * Prints 45 rather than 55, since 10 lies outside the loop's range.
     */
    public void sumUpTo10() {
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber154() {
        int number = 154;
        System.out.println(number);
    }

    public void sumUpTo26() {
        int sum = 0;
        for (int i = 0; i < 26; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber105() {
        int number = 105;
        System.out.println(number);
    }

    public void printNumber71() {
        int number = 71;
        System.out.println(number);
    }

    /**
     * 0 to 69 gives 70*69/2 = 2415.
     */
    public void sumUpTo70() {
        int sum = 0;
        for (int i = 0; i < 70; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo34() {
        int sum = 0;
        for (int i = 0; i < 34; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo21() {
        int sum = 0;
        for (int i = 0; i < 21; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber55() {
        int number = 55;
        System.out.println(number);
    }

    public void printNumber98() {
        int number = 98;
        System.out.println(number);
    }

    public void printTextThree() {
        String text = "cfrbdzkhxdzpdajagkhcjupnpucgvfgr";
        System.out.println(text);
    }

    public void printTextFour() {
        String text = "drursewggbctkxxjsphwaawhlxdaxmbr";
        System.out.println(text);
    }

    /**
     * Prints 1225, which is 50*49/2.
     */
    public void sumUpTo50() {
        int sum = 0;
        for (int i = 0; i < 50; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber178() {
        int number = 178;
        System.out.println(number);
    }

    /**
     * 0 to 23 gives 24*23/2 = 276.
     */
    public void sumUpTo24() {
        int sum = 0;
        for (int i = 0; i < 24; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber25() {
        int number = 25;
        System.out.println(number);
    }

    /**
     * Prints the literal 171 unchanged; nothing is computed.
     */
    public void printNumber171() {
        int number = 171;
        System.out.println(number);
    }

}
