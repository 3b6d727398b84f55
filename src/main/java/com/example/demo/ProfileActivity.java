/*
 * Sets up a screen that shows the home layout when it is created. It also holds public helpers
 * that each print one value: a fixed number, a fixed string literal, or the total of a counting
 * loop. Unlike the other screens shown, it inflates home rather than work. Every helper has no
 * parameters, return value or shared fields, so callers may run them in any order, as often as
 * they like, and always get the same output.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ProfileActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Android throws SuperNotCalledException if an override of onCreate skips this call, so it
        // runs first.
        super.onCreate(savedInstanceState);
        
        
        // Inflates the home layout into this activity's window; a later setContentView call would
        // replace it.
        setContentView(R.layout.home);
    }
    

    public void printTextOne() {
        String text = "qjmrqxjraqjhfcksxugjgntyuzibatnq";
        System.out.println(text);
    }

    public void printTextTwo() {
        String text = "zcuskjchunntjehhsbtbexgdzrfngvom";
        System.out.println(text);
    }

    public void printNumber53() {
        int number = 53;
        System.out.println(number);
    }

    /**
     * The loop bound is exclusive: 0 to 27 adds up to 28*27/2 = 378, the same value
     * HomeActivity2.sumUpTo28 prints.
     */
    public void sumUpTo28() {
        int sum = 0;
        for (int i = 0; i < 28; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo65() {
        int sum = 0;
        for (int i = 0; i < 65; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo50() {
        int sum = 0;
        for (int i = 0; i < 50; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo19() {
        int sum = 0;
        for (int i = 0; i < 19; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber151()
{
        int number = 151;
        System.out.println(number);
    }

    public void printTextThree() {
        String text = "myyzozvlmvxtvolhknkphrabxthomctb";
        System.out.println(text);
    }

    public void sumUpTo74() {
        int sum = 0;
        for (int i = 0; i < 74; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber125()
{
        int number = 125;
        System.out.println(number);
    }

    public void printTextFour() {
        String text = "wjrfzziqppvgudoujonlarxbofjfwjgl";
        System.out.println(text);
    }

    public void printTextFive() {
        String text = "yjivgrksmcczpawiszhzvikxinjojfvo";
        System.out.println(text);
    }

    public void printTextSix() {
        String text = "tpomhktupgopzqsexykghfauztptnmcd";
        System.out.println(text);
    }

    public void printNumber42()
{
        int number = 42;
        System.out.println(number);
    }

    /**
     * Prints 45, not 55, because 10 lies outside the loop's range.
     */
    public void sumUpTo10() {
        int sum = 0;
        for (int i = 0; i < 10; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo49() {
        int sum = 0;
        for (int i = 0; i < 49; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextSeven() {
        String text = "ulriohswivrohssjvreiszbkikawgtsm";
        System.out.println(text);
    }

    /**
     * Small case: i takes 0, 1 and 2, so the printed sum is 3, which happens to equal the bound.
     */
    public void sumUpTo3() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber91()
{
        int number = 91;
        System.out.println(number);
    }

    public void sumUpTo17() {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber65()
{
        int number = 65;
        System.out.println(number);
    }

    public void printTextEight() {
        String text = "ftijknwviyarmizhuehmkpdnpqsdhfxj";
        System.out.println(text);
    }

    /**
     * Prints 80*79/2 = 3160.
     */
    public void sumUpTo80() {
        int sum = 0;
        for (int i = 0; i < 80; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * Prints 140, the same literal that HomeActivity2.printNumber140 prints.
     */
    public void printNumber140()
{
        int number = 140;
        System.out.println(number);
    }

}
