/*
 * Shows the activity_debug_output layout when the activity is created, and offers public methods
 * that each write one fixed value to standard output. Each method does one of three things: it
 * prints an int literal, prints two string literals joined together, or prints the total of a loop
 * that adds every index below a bound. No fields are shared and nothing reads the view, so the
 * methods can run in any order, or repeatedly, with the same output. onCreate calls none of them.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ConstantDumpActivity extends Activity {

  public void printComposedTextA() {
      // Both operands are literals, so every call prints the same 32-character string.
      String result = "enevkifjufneccvw" + "rtmjyqxfxnmknsjb";
      System.out.println(result);
  }

  public void sumUpTo95() {
      int acc = 0;
      // The bound is exclusive, so the loop adds 0 through 94 and prints 95 * 94 / 2 = 4465, not a
      // total that includes 95.
      for (int i = 0; i < 95; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber100() {
      System.out.println(100);
  }

  public void sumUpTo40() {
      int acc = 0;
      for (int i = 0; i < 40; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber101() {
      System.out.println(101);
  }

  public void printComposedTextB() {
      String result = "qtyujiqmyamglcer" + "trhfsexyacllyfbb";
      System.out.println(result);
  }

  public void printNumber118() {
      System.out.println(118);
  }

  public void printNumber119() {
      System.out.println(119);
  }

  public void printNumber186() {
      System.out.println(186);
  }

  public void printComposedTextC() {
      String result = "qyiqatkhgmylkrly" + "plyqxwghyzaqgkmk";
      System.out.println(result);
  }

  public void sumUpTo45() {
      int acc = 0;
      for (int i = 0; i < 45; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo18() {
      int acc = 0;
      for (int i = 0; i < 18; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber103() {
      System.out.println(103);
  }

  public void sumUpTo61() {
      int acc = 0;
      for (int i = 0; i < 61; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber82() {
      System.out.println(82);
  }

  public void sumUpTo20() {
      int acc = 0;
      for (int i = 0; i < 20; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextD() {
      String result = "lpbbnsbgxnvwcwrg" + "chcjlmsynjaylohi";
      System.out.println(result);
  }

  public void sumUpTo35() {
      int acc = 0;
      for (int i = 0; i < 35; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber51() {
      System.out.println(51);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      // The superclass call must run first, because an Activity subclass that skips it fails with
      // SuperNotCalledException.
      super.onCreate(savedInstanceState);
      // The print methods write to standard output, never to this view.
      setContentView(R.layout.activity_debug_output);
  }

  public void printNumber96() {
      System.out.println(96);
  }

  public void sumUpTo12() {
      int acc = 0;
      // Same exclusive bound: 0 through 11 adds to 12 * 11 / 2 = 66.
      for (int i = 0; i < 12; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextE() {
      String result = "luunmuawveaxqzjr" + "blvmbdhxsoxouopk";
      System.out.println(result);
  }

  public void printNumber163() {
      System.out.println(163);
  }

  public void printComposedTextF() {
      String result = "lukqxadfdgugukty" + "dllpizfnosdpxjjf";
      System.out.println(result);
  }

  public void printNumber140() {
      System.out.println(140);
  }
}
