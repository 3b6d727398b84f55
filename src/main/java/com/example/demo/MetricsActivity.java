/*
 * Runs an Android activity that displays the activity_debug_output layout and exposes public
 * methods, each writing one unchanging value to standard output. A method prints an int literal,
 * prints two string literals joined together, or prints the sum of all loop indices below a fixed
 * bound. Nothing is stored in fields, so the methods are independent of each other and of the
 * activity lifecycle. onCreate only sets the layout and calls none of them.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class MetricsActivity extends Activity {

  public void printNumber65() {
      System.out.println(65);
  }

  public void printNumber142() {
      System.out.println(142);
  }

  public void printComposedTextA() {
      String result = "ptyoipentjmkfrfy" + "iedybiefduprqajd";
      System.out.println(result);
  }

  public void sumUpTo17() {
      int acc = 0;
      // With an exclusive bound of 17, the loop adds 0 through 16 and prints 17 * 16 / 2 = 136.
      for (int i = 0; i < 17; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber98() {
      System.out.println(98);
  }

  public void printNumber103() {
      System.out.println(103);
  }

  public void printComposedTextB() {
      String result = "uqoynrjxfiysirfv" + "wuskifjrobexylzx";
      System.out.println(result);
  }

  public void sumUpTo58() {
      int acc = 0;
      // The indices 0 through 57 sum to 58 * 57 / 2 = 1653.
      for (int i = 0; i < 58; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber69() {
      System.out.println(69);
  }

  public void printNumber83() {
      System.out.println(83);
  }

  public void printComposedTextC() {
      String result = "wygwiifsxgfdsith" + "qylkjnodflxvzlnl";
      System.out.println(result);
  }

  public void sumUpTo47() {
      int acc = 0;
      for (int i = 0; i < 47; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextE() {
      String result = "bfdbrafffmvbxwds" + "qzgwzojrdbmfhfti";
      System.out.println(result);
  }

  public void printNumber69B() {
      // Prints the same 69 as printNumber69.
      System.out.println(69);
  }

  public void sumUpTo5() {
      int acc = 0;
      // This is the smallest loop here: 0 + 1 + 2 + 3 + 4 = 10.
      for (int i = 0; i < 5; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextD() {
      String result = "vhkubwmaskgvzkzt" + "qfsqjwbswyfuoaao";
      System.out.println(result);
  }

  public void printComposedTextF() {
      String result = "yzhnxixehgbszslt" + "hsbcgxjtlsdgffmx";
      System.out.println(result);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is set only after super.onCreate has run, and no method in the class reads or
      // writes this view.
      setContentView(R.layout.activity_debug_output);
  }

  public void printComposedTextH() {
      String result = "fymvhpkdhefkvkif" + "gdquxrmvgrcbcdvo";
      System.out.println(result);
  }

  public void printNumber158() {
      System.out.println(158);
  }

  public void printNumber0() {
      System.out.println(0);
  }

  public void printNumber167() {
      System.out.println(167);
  }

  public void printComposedTextG() {
      String result = "xydgbyxbdkczsfeo" + "qkptkfjltuflonuh";
      System.out.println(result);
  }

  public void printComposedTextI() {
      String result = "jpksxpdhczvxiylz" + "avnkmwhntgmwrcjn";
      System.out.println(result);
  }

  public void printComposedTextJ() {
      String result = "vahptnzyxekirwcu" + "sxobowhmknopjbub";
      System.out.println(result);
  }

  public void printNumber121() {
      System.out.println(121);
  }
}
