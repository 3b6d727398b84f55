/*
 * Defines a screen that shows the activity_main layout when the framework creates it. Its other
 * public methods only print to standard output and touch neither the view nor any field. Each
 * prints a constant string, a constant number, or a loop total of 0 through n − 1, so calls can
 * come in any order once an instance exists.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class DetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the framework's own setup first and passes along the saved bundle, which is null on
        // a first launch. Android throws if an override skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the same layout resource that MainActivity uses and makes it this activity's
        // content view.
        setContentView(R.layout.activity_main);
    }

    
public void printValue59() {
        System.out.println(59);
    }

/**
 * With an exclusive bound the loop adds 0 through 28, printing 28·29/2 = 406.
 */
public void printSumTo29() {
    int total = 0;
    for (int i = 0; i < 29; i++) total += i;
    System.out.println(total);
}

public void printSumTo41() {
    int total = 0;
    for (int i = 0; i < 41; i++) total += i;
    System.out.println(total);
}

public void printValue87() {
        System.out.println(87);
    }

public void printSumTo32() {
    int total = 0;
    for (int i = 0; i < 32; i++) total += i;
    System.out.println(total);
}

public void showLabel1() {
        // Both operands are literals, so Java folds them into one 32-character constant at compile
        // time.
        String title = "ltbhfqfbkadozbxb" + "mermeamfmunmpmlk";
        System.out.println(title);
    }

public void printValue105() {
        System.out.println(105);
    }

public void showLabel2() {
        String title = "dagnrfqrbdcpxuok" + "xfzmhwsofwnzjmdf";
        System.out.println(title);
    }

public void printValue112() {
        System.out.println(112);
    }

public void printValue103() {
        System.out.println(103);
    }

public void printValue48() {
        System.out.println(48);
    }

public void showLabel3() {
        String title = "wqtvaesqoemifdav" + "bufqlnotyeudzdzb";
        System.out.println(title);
    }

public void printSumTo58() {
    int total = 0;
    for (int i = 0; i < 58; i++) total += i;
    System.out.println(total);
}

public void showLabel4() {
        String title = "ljqabkcujnkcdsla" + "cwuctgjsppzsonnn";
        System.out.println(title);
    }

public void printValue115() {
        System.out.println(115);
    }

/**
 * Adds 0 through 48, printing 48·49/2 = 1176.
 */
public void printSumTo49() {
    int total = 0;
    for (int i = 0; i < 49; i++) total += i;
    System.out.println(total);
}

public void printValue119() {
        System.out.println(119);
    }

public void printValue61() {
        System.out.println(61);
    }

public void printValue95() {
        System.out.println(95);
    }

public void printValue118() {
        System.out.println(118);
    }

public void showLabel5() {
        String title = "inezgccfelezrzcc" + "ruwzttveuoaprjgt";
        System.out.println(title);
    }

public void showLabel6() {
        String title = "spxyutpqenqvrzoa" + "neyvyzcqrlguzgwh";
        System.out.println(title);
    }

public void printValue99() {
        System.out.println(99);
    }

public void showLabel7() {
        String title = "gvnjplcddsvbqvdp" + "vgfstzxexsnhfitd";
        System.out.println(title);
    }

public void showLabel8() {
        String title = "jcwshjaekwxoqdlr" + "pbsebnjbyyksptqn";
        System.out.println(title);
    }

}
