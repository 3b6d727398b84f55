/*
 * Defines a screen that shows the screen_115 layout when created, plus public methods that each
 * write one line to standard output and use no fields. The lines are constant strings, constant
 * numbers or loop totals of 0 through n − 1. The largest total, 85·86/2 = 3655, stays far inside
 * int range.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls up to Activity first so the framework finishes its setup before a content view is
        // attached; skipping it makes Android throw.
        super.onCreate(savedInstanceState);
        // Uses a different layout resource from the two other activities in this package.
        setContentView(R.layout.screen_115);
    }

    
public void printSumTo75() {
    int total = 0;
    for (int i = 0; i < 75; i++) total += i;
    System.out.println(total);
}

public void printValue107() {
        System.out.println(107);
    }

public void printValue160() {
        System.out.println(160);
    }

/**
 * Adds 0 through 22, giving 253.
 */
public void printSumTo23() {
    int total = 0;
    for (int i = 0; i < 23; i++) total += i;
    System.out.println(total);
}

public void showLabel3() {
        String title = "xazailrygdvdebeb" + "ojjwgmcleodozstl";
        System.out.println(title);
    }

public void showLabel6() {
        String title = "cvrmfqqcgmgvyskk" + "wsulnhlmrjtuuntt";
        System.out.println(title);
    }

public void printValue189() {
        System.out.println(189);
    }

public void printValue62() {
        System.out.println(62);
    }

public void printValue132() {
        System.out.println(132);
    }

public void printSumTo53() {
    int total = 0;
    for (int i = 0; i < 53; i++) total += i;
    System.out.println(total);
}

public void printValue118() {
        System.out.println(118);
    }

public void printValue143() {
        System.out.println(143);
    }

public void showLabel4() {
        String title = "rgejvrhrlvlyfsgk" + "zgvgkceprjysucyg";
        System.out.println(title);
    }

public void printValue109() {
        System.out.println(109);
    }

public void showLabel5() {
        String title = "eymfphwibjadxztp" + "xzpdvtpbkajdjtba";
        System.out.println(title);
    }

public void printValue29() {
        System.out.println(29);
    }

public void showLabel1() {
        String title = "ktozporqgnfjmccd" + "cegubjfekupeffye";
        System.out.println(title);
    }

public void printValue44() {
        System.out.println(44);
    }

/**
 * Same loop and bound as printSumTo53, so both print 1378.
 */
public void printSumTo53b() {
    int total = 0;
    for (int i = 0; i < 53; i++) total += i;
    System.out.println(total);
}

/**
 * The two literals are joined with no separator at compile time, giving one 32-character line.
 */
public void showLabel2() {
        String title = "odevbdnfxraykkyc" + "aaosdgnpzqoygapr";
        System.out.println(title);
    }

public void printValue64() {
        System.out.println(64);
    }

public void printValue61() {
        System.out.println(61);
    }

public void printSumTo46() {
    int total = 0;
    for (int i = 0; i < 46; i++) total += i;
    System.out.println(total);
}

public void printSumTo86() {
    int total = 0;
    for (int i = 0; i < 86; i++) total += i;
    System.out.println(total);
}

/**
 * Exclusive bound: 0 through 68 sum to 68·69/2 = 2346.
 */
public void printSumTo69() {
    int total = 0;
    for (int i = 0; i < 69; i++) total += i;
    System.out.println(total);
}

}
