/*
 * Provides a screen that shows the work layout on creation, together with standalone helpers that
 * each print one fixed number, string literal or loop total. The three printNumber106 variants all
 * print 106, and only the letter suffix tells them apart. None of them reads the others, so
 * removing one changes no other output. For a bound n, the loop totals follow n(n-1)/2.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SearchActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Android throws SuperNotCalledException if an override of onCreate skips this call.
        super.onCreate(savedInstanceState);
        
        
        // Shares the work layout with other screens, so any change to that resource shows up on
        // each of them.
        setContentView(R.layout.work);
    }

    /**
     * 0 to 65 totals 66*65/2 = 2145.
     */
    public void sumUpTo66() {
        int sum = 0;
        for (int i = 0; i < 66; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printNumber106A() {
        int number = 106;
        System.out.println(number);
    }

    public void printNumber182() {
        int number = 182;
        System.out.println(number);
    }

    public void printNumber142() {
        int number = 142;
        System.out.println(number);
    }

    /**
     * Prints 63*62/2 = 1953.
     */
    public void sumUpTo63() {
        int sum = 0;
        for (int i = 0; i < 63; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextOne() {
        String text = "trxnlgzrxyegvsrfsdiuocvoiruqtbjt";
        System.out.println(text);
    }

    /**
     * Its output is the same as printNumber106A: both print 106.
     */
    public void printNumber106B() {
        int number = 106;
        System.out.println(number);
    }

    public void printNumber121() {
        int number = 121;
        System.out.println(number);
    }

    public void sumUpTo36() {
        int sum = 0;
        for (int i = 0; i < 36; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextTwo() {
        String text = "byccuvshbmlkswphvskvistiraznplah";
        System.out.println(text);
    }

    public void printNumber106C() {
        int number = 106;
        System.out.println(number);
    }

    public void printTextThree() {
        String text = "ogjrpggjxookqleyjkvyqmrfnegrmduv";
        System.out.println(text);
    }

    public void printTextFour() {
        String text = "fjeyytkuouiqvbarvwoarbdbvwjrlfab";
        System.out.println(text);
    }

    public void printTextFive() {
        String text = "axhvdmesugbtbgjepuenqtqfkwollihj";
        System.out.println(text);
    }

    /**
     * 0 to 70 gives 71*70/2 = 2485.
     */
    public void sumUpTo71() {
        int sum = 0;
        for (int i = 0; i < 71; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextSix() {
        String text = "kuvzkqosaziwlbvogsmyxjhczepvobpd";
        System.out.println(text);
    }

    public void printTextSeven() {
        String text = "hthamwanssbhlymuzuylypzfrdglqfxz";
        System.out.println(text);
    }

    public void printTextEight() {
        String text = "sswhdtkvagguadvxpwknipidjvekayjo";
        System.out.println(text);
    }

    public void sumUpTo51() {
        int sum = 0;
        for (int i = 0; i < 51; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void sumUpTo42() {
        int sum = 0;
        for (int i = 0; i < 42; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * Edge case: the loop runs only once, with i = 0, so the printed sum is 0, not 1.
     */
    public void sumUpTo1() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    /**
     * Prints 1891, the same as ReportActivity.sumUpTo62, because the loop and bound are the same.
     */
    public void sumUpTo62() {
        int sum = 0;
        for (int i = 0; i < 62; i++) {
            sum += i;
        }
        System.out.println(sum);
    }

    public void printTextNine() {
        String text = "dusnkoilmtmwamwgynwucpdimqwupbaw";
        System.out.println(text);
    }

    public void printNumber146() {
        int number = 146;
        System.out.println(number);
    }

    /**
     * Prints the literal exactly as written.
     */
    public void printTextTen() {
        String text = "jzdguvuttmblmpbrvohrtyajfnjhdpug";
        System.out.println(text);
    }

}
