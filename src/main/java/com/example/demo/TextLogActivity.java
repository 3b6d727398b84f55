/*
 * Shows the activity_main layout when the activity is created. The class also holds public
 * methods, with no fields, that each print one line to standard output: a fixed 32-character
 * string, a fixed integer, or a loop sum. No method calls another, and onCreate invokes none, so
 * each prints only when called directly.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class TextLogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run and throws if an override omits it. It runs
        // before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


public void sumTo95() {
    // The loop stops before 95, so it prints 95*94/2 = 4465.
    int sum = 0; for (int i = 0; i < 95; i++) sum += i; System.out.println(sum);
}

public void sumTo11() {
    // Adds 0 through 10 and prints 55.
    int sum = 0; for (int i = 0; i < 11; i++) sum += i; System.out.println(sum);
}

/**
 * Prints a single 32-character string.
 */
public void printTextA() {
    String str = "lftpisvjssjtomik" + "zkjuojzkhoapcqny"; System.out.println(str);
}

public void sumTo13() {
    int sum = 0; for (int i = 0; i < 13; i++) sum += i; System.out.println(sum);
}

public void printNumber87() {
    System.out.println(87);
}

public void printTextB() {
    // The two constant literals are joined by the compiler into one string, so no concatenation
    // happens on each call.
    String str = "ibyfhrclbmpweudu" + "pzjosdiltcvdoyix"; System.out.println(str);
}

public void sumTo92() {
    int sum = 0; for (int i = 0; i < 92; i++) sum += i; System.out.println(sum);
}

public void printTextC() {
    String str = "vjaditdidnzibcyh" + "mtahosizeihvoerv"; System.out.println(str);
}

public void printNumber52() {
    System.out.println(52);
}

public void printTextD() {
    String str = "djjjmpmtabaftnsw" + "zsktobrtrfrjtpje"; System.out.println(str);
}

public void sumTo90() {
    // Adds 0 through 89 and prints 90*89/2 = 4005.
    int sum = 0; for (int i = 0; i < 90; i++) sum += i; System.out.println(sum);
}

public void printNumber121() {
    System.out.println(121);
}

public void sumTo22() {
    // Adds 0 through 21 and prints 22*21/2 = 231.
    int sum = 0; for (int i = 0; i < 22; i++) sum += i; System.out.println(sum);
}

public void sumTo76() {
    // Adds 0 through 75 and prints 76*75/2 = 2850.
    int sum = 0; for (int i = 0; i < 76; i++) sum += i; System.out.println(sum);
}

public void printTextE() {
    String str = "jgjtfhdrdipafhes" + "rwbrmfiljhcpucvs"; System.out.println(str);
}

public void printTextF() {
    String str = "zyvmrktlnqnjlwzw" + "uindebydfuwnhnou"; System.out.println(str);
}

public void sumTo76Alt() {
    // This has the same loop and bound as sumTo76, so both methods print 2850.
    int sum = 0; for (int i = 0; i < 76; i++) sum += i; System.out.println(sum);
}

public void printTextG() {
    String str = "uaftlcdfogjdhpwu" + "wwgggwbunxxhxhuo"; System.out.println(str);
}

public void printNumber167() {
    System.out.println(167);
}

public void printTextH() {
    String str = "awsmscyqxtairnyw" + "xuibnaeldpecfhfb"; System.out.println(str);
}

public void printTextI() {
    String str = "mmgfocmiuciumugs" + "ztfjijfayipbfutk"; System.out.println(str);
}

public void printNumber99() {
    System.out.println(99);
}

public void printTextJ() {
    String str = "znjkbshuufxdmhgk" + "lefozhitxjqxhftf"; System.out.println(str);
}

public void printTextK() {
    String str = "hgbxqwyxynkrrszg" + "npkmkfqlogtkhzii"; System.out.println(str);
}

public void printTextL() {
    String str = "rincufnvebchfwxd" + "ioelwenayinrlrsz"; System.out.println(str);
}}
