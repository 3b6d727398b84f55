/*
 * Defines the screen that shows the activity_main layout on creation and carries public methods
 * that each write one line to standard output. None of them reads or changes a field or the view,
 * so they can be called in any order on a created instance. Totals use an exclusive loop bound, so
 * a method named for n adds 0 through n − 1.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required and must come before setContentView; Android throws if
        // an override omits it.
        super.onCreate(savedInstanceState);
        // Same layout resource as DetailActivity, so both screens start from the same view
        // structure.
        setContentView(R.layout.activity_main);
    }

    
public void printValue120() {
        System.out.println(120);
    }

/**
 * Adds 0 through 37: 37·38/2 = 703.
 */
public void printSumTo38() {
    int total = 0;
    for (int i = 0; i < 38; i++) total += i;
    System.out.println(total);
}

public void printValue84() {
        System.out.println(84);
    }

public void showLabel2() {
        // The two literals are joined at compile time into a single 32-character constant.
        String title = "gwlilxjwioupzkcp" + "alxvsqrtderwfgyp";
        System.out.println(title);
    }

public void printSumTo82() {
    int total = 0;
    for (int i = 0; i < 82; i++) total += i;
    System.out.println(total);
}

/**
 * The largest total here, 97·98/2 = 4753, is far below the int limit, so the loop cannot overflow.
 */
public void printSumTo98() {
    int total = 0;
    for (int i = 0; i < 98; i++) total += i;
    System.out.println(total);
}

public void showLabel6() {
        String title = "latpulbmuhqwpmvc" + "zvvmzcfkktjnspcw";
        System.out.println(title);
    }

public void printValue95() {
        System.out.println(95);
    }

public void printValue81() {
        System.out.println(81);
    }

public void showLabel8() {
        String title = "xtghlfijyulsxcrw" + "ouluwvqzdlrlaarn";
        System.out.println(title);
    }

public void printValue160() {
        System.out.println(160);
    }

public void showLabel4() {
        String title = "koovzpylitctzvdi" + "ktrcahsmylllqcjp";
        System.out.println(title);
    }

public void printSumTo84() {
    int total = 0;
    for (int i = 0; i < 84; i++) total += i;
    System.out.println(total);
}

public void showLabel5() {
        String title = "qomwaabhfuroqpkl" + "pfvcakkrgphdqfga";
        System.out.println(title);
    }

public void showLabel1() {
        String title = "pdckqtbtaqtjdhgo" + "fzfzwnljdoshlvfs";
        System.out.println(title);
    }

public void showLabel3() {
        String title = "cdmqnoqkcpgmijky" + "fwssxmvgiygnlaus";
        System.out.println(title);
    }

public void printSumTo51() {
    int total = 0;
    for (int i = 0; i < 51; i++) total += i;
    System.out.println(total);
}

public void printSumTo32() {
    int total = 0;
    for (int i = 0; i < 32; i++) total += i;
    System.out.println(total);
}

public void printSumTo50() {
    int total = 0;
    for (int i = 0; i < 50; i++) total += i;
    System.out.println(total);
}

public void showLabel7() {
        String title = "hvhdqhtoherijonp" + "abjkqzzavngdkohs";
        System.out.println(title);
    }

public void printSumTo25() {
    int total = 0;
    for (int i = 0; i < 25; i++) total += i;
    System.out.println(total);
}

/**
 * Bound 24 yields 23·24/2 = 276, one step below printSumTo25's 300.
 */
public void printSumTo24() {
    int total = 0;
    for (int i = 0; i < 24; i++) total += i;
    System.out.println(total);
}

public void printSumTo88() {
    int total = 0;
    for (int i = 0; i < 88; i++) total += i;
    System.out.println(total);
}

public void printValue180() {
        System.out.println(180);
    }

/**
 * Adds 0 through 39, giving 780.
 */
public void printSumTo40b() {
    int total = 0;
    for (int i = 0; i < 40; i++) total += i;
    System.out.println(total);
}

}
