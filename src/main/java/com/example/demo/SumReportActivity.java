/*
 * Sets up an Android activity showing the activity_debug_output layout and provides public methods
 * that each print one constant value to standard output. Each method prints an int literal, the
 * concatenation of two string literals, or the total of a loop that adds every index below a fixed
 * bound. The methods hold no fields and depend on nothing set in onCreate. Any of them can
 * therefore be called at any time, in any order, with the same result.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SumReportActivity extends Activity {

  public void sumUpTo53() {
      int acc = 0;
      // The bound is exclusive: 0 through 52 sum to 53 * 52 / 2 = 1378.
      for (int i = 0; i < 53; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo80() {
      int acc = 0;
      for (int i = 0; i < 80; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextA() {
      String result = "fhykzfqagtggrfxc" + "uqvybksinofauerg";
      System.out.println(result);
  }

  public void sumUpTo87() {
      int acc = 0;
      for (int i = 0; i < 87; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber109() {
      System.out.println(109);
  }

  public void printNumber117() {
      System.out.println(117);
  }

  public void printNumber38() {
      System.out.println(38);
  }

  public void sumUpTo52() {
      int acc = 0;
      for (int i = 0; i < 52; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo5() {
      int acc = 0;
      for (int i = 0; i < 5; i++) {
          // The loop stops before 5, so it prints 0 + 1 + 2 + 3 + 4 = 10.
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo39() {
      int acc = 0;
      for (int i = 0; i < 39; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextB() {
      String result = "kjqquoxnzmgpbkwr" + "rbltiktlhsmroatq";
      System.out.println(result);
  }

  public void printComposedTextC() {
      String result = "imbfwsniammgcpfa" + "sslgpecediocregk";
      System.out.println(result);
  }

  public void printComposedTextD() {
      String result = "auilrwgfenvswpip" + "afrkncbhrytfyedd";
      System.out.println(result);
  }

  public void printComposedTextE() {
      String result = "vsyqfzsprvolgaxf" + "drvubjsfupimexgk";
      System.out.println(result);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      // This call must run before setContentView, and skipping the superclass call makes the
      // framework throw SuperNotCalledException.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_debug_output);
  }

  public void printComposedTextF() {
      String result = "uppebmagcpclctnz" + "tosqklnnajesdycr";
      System.out.println(result);
  }

  public void printComposedTextG() {
      String result = "fstturabfoajxluy" + "lwytowojokeqvero";
      System.out.println(result);
  }

  public void sumUpTo81() {
      int acc = 0;
      for (int i = 0; i < 81; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber161() {
      System.out.println(161);
  }

  public void printNumber81() {
      System.out.println(81);
  }

  public void printComposedTextH() {
      String result = "hjjgvibmvijxqqwe" + "wdmwpskkigbdgzil";
      System.out.println(result);
  }

  public void printComposedTextI() {
      String result = "dbrtyroximfpvxgx" + "yptlcehdcworxkon";
      System.out.println(result);
  }

  public void sumUpTo75() {
      int acc = 0;
      for (int i = 0; i < 75; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextJ() {
      String result = "wcklfzjtojkmjmur" + "gwhagiiixouzfvys";
      System.out.println(result);
  }

  public void sumUpTo97() {
      int acc = 0;
      // Bound 97 is the largest in this file, giving 97 * 96 / 2 = 4656, and the running total
      // stays far under the int maximum of 2147483647.
      for (int i = 0; i < 97; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo19() {
      int acc = 0;
      // This is the last loop in the class: 0 through 18 adds to 19 * 18 / 2 = 171.
      for (int i = 0; i < 19; i++) {
          acc += i;
      }
      System.out.println(acc);
  }
}
