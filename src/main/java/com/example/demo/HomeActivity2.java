/*
 * Defines a screen that inflates the work layout when it is created. It also has public helpers
 * that each print one value to standard output: a fixed int, a fixed string literal, or the total
 * of an ascending loop. The helpers take no arguments, return nothing and touch no fields, so none
 * of them depends on another helper or on onCreate having run. Each summing helper adds 0 through
 * n-1, which gives n(n-1)/2 for its bound n.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class HomeActivity2 extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Android throws SuperNotCalledException if an Activity override of onCreate skips this
        // call, so it stays ahead of the layout setup.
        super.onCreate(savedInstanceState);
        
        
        // The work layout is found through the generated R class, and any later setContentView
        // call would replace it.
        setContentView(R.layout.work);
    }
    

    /**
     * The bound is exclusive, so 72 itself is not added: the loop sums 0 to 71 and prints 72*71/2
     * = 2556.
     */
    public void sumUpTo72() {
        int sum = 0;
        for (int i = 0; i < 72; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * Prints the literal exactly as written; nothing parses or changes it.
     */
    public void printTextOne() {
        String text = "xgfsxtthrfhasojhhdtilsqubuovmyxo";
        System.out.println(text);
    }

    public void printTextTwo() {
        String text = "lneluohfstkgwotvxmagqwvdnxwxrqws";
        System.out.println(text);
    }

    /**
     * Writes the number as decimal text followed by a line separator, the same way every
     * printNumber helper here does.
     */
    public void printNumber124() {
        int number = 124;
        System.out.println(number);
    }

    public void printNumber103() {
        int number = 103;
        System.out.println(number);
    }

    public void printTextThree() {
        String text = "lnvoctklmqxeeikyfflafysjjsssygft";
        System.out.println(text);
    }

    /**
     * Prints 120, the sum of 0 to 15, which is far too small to overflow an int.
     */
    public void sumUpTo16() {
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo37() {
        int sum = 0;
        for (int i = 0; i < 37; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo28() {
        int sum = 0;
        for (int i = 0; i < 28; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextFour() {
        String text = "iamqzganzckmjjhfcyoxewnjonslyhfl";
        System.out.println(text);
    }

    public void sumUpTo76() {
        int sum = 0;
        for (int i = 0; i < 76; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo55() {
        int sum = 0;
        for (int i = 0; i < 55; i++) {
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

    /**
     * This is the largest bound in the class: 0 to 97 totals 98*97/2 = 4753, well inside int
     * range.
     */
    public void sumUpTo98() {
        int sum = 0;
        for (int i = 0; i < 98; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextFive() {
        String text = "feiyyxzrhoitvdjqqhsexmdizdptqhtu";
        System.out.println(text);
    }

    public void printNumber140() {
        int number = 140;
        System.out.println(number);
    }

    public void sumUpTo30() {
        int sum = 0;
        for (int i = 0; i < 30; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo25() {
        int sum = 0;
        for (int i = 0; i < 25; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber65() {
        int number = 65;
        System.out.println(number);
    }

    public void printTextSix() {
        String text = "muklhdpfcxjjizsvqdieriwhohoruhcu";
        System.out.println(text);
    }

    public void printTextSeven() {
        String text = "xjtqrsowzcfxdfjczbbwowgnnjzdpzsr";
        System.out.println(text);
    }

    public void printTextEight() {
        String text = "ygyxhlaszhcjgqaazexcdnekuxzrvjbd";
        System.out.println(text);
    }

    public void printTextNine() {
        String text = "tsreyilfuudmqueemoffirmashombser";
        System.out.println(text);
    }

    public void sumUpTo41() {
        int sum = 0;
        for (int i = 0; i < 41; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * Prints 78*77/2 = 3003.
     */
    public void sumUpTo78() {
        int sum = 0;
        for (int i = 0; i < 78; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

}
