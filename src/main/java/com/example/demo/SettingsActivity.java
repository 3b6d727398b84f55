/*
 * Creates an activity that inflates the work layout and carries helpers that each print a fixed
 * number, a string literal or the total of a loop. The helpers keep no state between calls, and
 * none calls another, so order and repetition do not affect what is printed. Each loop sums
 * indices 0 through n-1 for its bound n, giving n(n-1)/2.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SettingsActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Android throws SuperNotCalledException if an override of onCreate skips this call, so it
        // stays first.
        super.onCreate(savedInstanceState);
        
        
        // A second setContentView call would discard this layout and replace it.
        setContentView(R.layout.work);
    }

    public void printNumber112() {
        int number = 112;
        System.out.println(number);
    }

    public void printTextOne() {
        String text = "yqcytowkzgwyyigjlljladkcswuqsohq";
        System.out.println(text);
    }

    public void printNumber108()
{
        int number = 108;
        System.out.println(number);
    }

    /**
     * 0 to 76 totals 77*76/2 = 2926.
     */
    public void sumUpTo77() {
        int sum = 0;
        for (int i = 0; i < 77; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber29()
{
        int number = 29;
        System.out.println(number);
    }

    public void printTextTwo() {
        String text = "yglgjakvihriwcnxsqkolivdisinmtmm";
        System.out.println(text);
    }

    public void printNumber36()
{
        int number = 36;
        System.out.println(number);
    }

    public void printNumber138()
{
        int number = 138;
        System.out.println(number);
    }

    public void printTextThree() {
        String text = "rzngjcfsgbgijrpotgrqypkscczpaxhg";
        System.out.println(text);
    }

    public void printNumber81() {
        int number = 81;
        System.out.println(number);
    }

    public void sumUpTo80() {
        int sum = 0;
        for (int i = 0; i < 80; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * Prints 55, since 0 through 10 adds up to 11*10/2.
     */
    public void sumUpTo11() {
        int sum = 0;
        for (int i = 0; i < 11; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * i takes 0 to 4, so the output is 10.
     */
    public void sumUpTo5() {
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo61() {
        int sum = 0;
        for (int i = 0; i < 61; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * Uses the same loop and bound as sumUpTo77, so it also prints 2926.
     */
    public void sumUpTo77Second() {
        int sum = 0;
        for (int i = 0; i < 77; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber101() {
        int number = 101;
        System.out.println(number);
    }

    public void printTextFour() {
        String text = "uxanmjkmsdvxbcfnprqpdiygrqifwskm";
        System.out.println(text);
    }

    public void printNumber60() {
        int number = 60;
        System.out.println(number);
    }

    public void printTextFive() {
        String text = "toggpcrsbubtmpzoxcwsffoquxkqpryw";
        System.out.println(text);
    }

    public void sumUpTo23() {
        int sum = 0;
        for (int i = 0; i < 23; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextSix() {
        String text = "mcnmbaiyelvnisbvjqzfeddmrketgyob";
        System.out.println(text);
    }

    public void printTextSeven() {
        String text = "nmrhyzdvzxdlcngukekujvwzsqrlwnrl";
        System.out.println(text);
    }

    /**
     * Prints 72*71/2 = 2556, which matches HomeActivity2.sumUpTo72.
     */
    public void sumUpTo72() {
        int sum = 0;
        for (int i = 0; i < 72; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * 0 to 73 gives 74*73/2 = 2701.
     */
    public void sumUpTo74() {
        int sum = 0;
        for (int i = 0; i < 74; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * Prints the literal 115 followed by a line separator.
     */
    public void printNumber115() {
        int number = 115;
        System.out.println(number);
    }

}
