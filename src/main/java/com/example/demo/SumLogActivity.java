/*
 * Shows the activity_main layout when the activity is created. The class also holds public,
 * stateless methods that each print one line to standard output: a fixed string, a fixed integer,
 * or the sum of 0 up to one below a bound. None calls another, and onCreate calls none of them.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SumLogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run and throws if an override omits it. It runs
        // before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


public void printNumber175() {
    System.out.println(175);
}

public void printNumber63() {
    System.out.println(63);
}

/**
 * Prints the two 16-character halves joined.
 */
public void printTextA() {
    String str = "mghkjsbpvgfsxvpn" + "hxvznfgienrgfyfr"; System.out.println(str);
}

public void sumTo79() {
    // The bound is excluded, so this prints 79*78/2 = 3081.
    int sum = 0; for (int i = 0; i < 79; i++) sum += i; System.out.println(sum);
}

public void printTextB() {
    String str = "jwiuewgnivyxdymh" + "kvlvkgqoupsrnrxz"; System.out.println(str);
}

public void printNumber0() {
    System.out.println(0);
}

public void printNumber105() {
    System.out.println(105);
}

public void printNumber79() {
    System.out.println(79);
}

public void printNumber95() {
    System.out.println(95);
}

public void printNumber97() {
    System.out.println(97);
}

public void printNumber134() {
    System.out.println(134);
}

public void sumTo70() {
    // Adds 0 through 69 and prints 2415.
    int sum = 0; for (int i = 0; i < 70; i++) sum += i; System.out.println(sum);
}

public void printTextC() {
    String str = "rwpcdptocunfmdjh" + "xrtchjpyjbqjgedp"; System.out.println(str);
}

public void sumTo45() {
    // Adds 0 through 44 and prints 45*44/2 = 990.
    int sum = 0; for (int i = 0; i < 45; i++) sum += i; System.out.println(sum);
}

public void printTextD() {
    String str = "obwywodarxnfoqmd" + "cuatfbhsrhbzxmci"; System.out.println(str);
}

public void printNumber102() {
    System.out.println(102);
}

public void printTextE() {
    String str = "bytaejmfcfrshpah" + "hmhivcvmxkpoupav"; System.out.println(str);
}

public void sumTo69() {
    // Adds 0 through 68 and prints 69*68/2 = 2346.
    int sum = 0; for (int i = 0; i < 69; i++) sum += i; System.out.println(sum);
}

public void sumTo42() {
    int sum = 0; for (int i = 0; i < 42; i++) sum += i; System.out.println(sum);
}

public void printTextF() {
    String str = "jqxvaerykymdmxpw" + "kodlgrnaubztllwq"; System.out.println(str);
}

public void sumTo40() {
    // Adds 0 through 39 and prints 780.
    int sum = 0; for (int i = 0; i < 40; i++) sum += i; System.out.println(sum);
}

public void sumTo92() {
    // This is the largest bound here, and it prints 92*91/2 = 4186, far inside int range, so the
    // sum cannot overflow.
    int sum = 0; for (int i = 0; i < 92; i++) sum += i; System.out.println(sum);
}

public void sumTo13() {
    // Adds 0 through 12 and prints 78.
    int sum = 0; for (int i = 0; i < 13; i++) sum += i; System.out.println(sum);
}

public void printTextG() {
    String str = "cubqdvkidccviluu" + "hgblrmpbsqblflhj"; System.out.println(str);
}

public void printTextH() {
    String str = "chbcfhsurjnujntc" + "wgafouhreyxipwqx"; System.out.println(str);
}}
