/*
 * Shows the activity_main layout when the activity is created. The class also holds public
 * methods, with no fields or shared state, and each writes one line to standard output: a fixed
 * 32-character string, a fixed integer, or a loop sum. No method calls another, and onCreate calls
 * none of them, so each prints only when a caller invokes it directly.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class LogDemoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires an onCreate override to call the base version and throws if it does
        // not. That call runs here, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


/**
 * Prints one 32-character string; Java folds the two literals into one constant.
 */
public void printTextA() {
    String str = "wkfdwlmdfcwhemzw" + "outsfyidplfunmip"; System.out.println(str);
}

public void printTextB() {
    String str = "ktkizwtvkmirhzbk" + "qeduoqdvjvxvqcuu"; System.out.println(str);
}

public void sumTo98() {
    // The loop stops before 98, so it adds 0 through 97 and prints 98*97/2 = 4753. The bound
    // itself is never added.
    int sum = 0; for (int i = 0; i < 98; i++) sum += i; System.out.println(sum);
}

public void sumTo27() {
    // The same pattern with bound 27 prints 27*26/2 = 351.
    int sum = 0; for (int i = 0; i < 27; i++) sum += i; System.out.println(sum);
}

public void sumTo91() {
    // Adds 0 through 90 and prints 91*90/2 = 4095.
    int sum = 0; for (int i = 0; i < 91; i++) sum += i; System.out.println(sum);
}

public void printTextC() {
    String str = "dlvncbexiexhowxb" + "ikuomvzgxiudvfsz"; System.out.println(str);
}

public void printTextD() {
    String str = "ypmcsceilrunatzm" + "sthjsgqlqgacgrku"; System.out.println(str);
}

public void printTextE() {
    String str = "fzjxmlvglvugdxgv" + "iwfsqwifkjrtzxjq"; System.out.println(str);
}

public void printNumber132() {
    System.out.println(132);
}

public void printNumber39() {
    System.out.println(39);
}

public void printNumber56() {
    System.out.println(56);
}

public void printNumber69() {
    System.out.println(69);
}

public void printTextF() {
    String str = "ewvjkmxejkmcmsae" + "zdnktkvcfwudrnoi"; System.out.println(str);
}

public void sumTo58() {
    // Adds 0 through 57 and prints 58*57/2 = 1653.
    int sum = 0; for (int i = 0; i < 58; i++) sum += i; System.out.println(sum);
}

public void printNumber94() {
    System.out.println(94);
}

public void printNumber7() {
    System.out.println(7);
}

public void printTextG() {
    String str = "zlueuqbfueupfnxm" + "whskutekuhchvxlv"; System.out.println(str);
}

public void printTextH() {
    String str = "kebwymfofagbutvt" + "vgnudlxxcjravlkd"; System.out.println(str);
}

public void printTextI() {
    String str = "auzssfagdfzxdslq" + "rsnxevoqvpwocqmb"; System.out.println(str);
}

public void printTextJ() {
    String str = "nyinxtdfdxzpvycx" + "zielioykfsjrdlgm"; System.out.println(str);
}

public void printNumber52() {
    System.out.println(52);
}

public void printTextK() {
    String str = "dduwbnybatfegrag" + "jiklnujjnjonuphc"; System.out.println(str);
}

public void sumTo13() {
    // Adds 0 through 12 and prints 13*12/2 = 78.
    int sum = 0; for (int i = 0; i < 13; i++) sum += i; System.out.println(sum);
}

public void printTextL() {
    String str = "fpunlcgizougeygd" + "rmsicrunelogvsvd"; System.out.println(str);
}

public void printNumber126() {
    System.out.println(126);
}}
