/*
 * Displays the activity_debug_output layout in an Android activity and bundles public methods that
 * each send one fixed value to standard output. Loop totals are the largest group: each adds every
 * index from 0 up to, but not including, its bound and prints the result. The other methods print
 * an int literal or two joined string literals. No state is shared, so calls are independent and
 * repeatable, and onCreate, which only sets the layout, calls none of them.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ProgressLogActivity extends Activity {

  public void sumUpTo44() {
      int acc = 0;
      // The loop excludes 44, so it prints 44 * 43 / 2 = 946.
      for (int i = 0; i < 44; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo70() {
      int acc = 0;
      for (int i = 0; i < 70; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber16() {
      System.out.println(16);
  }

  public void printComposedTextA() {
      String result = "jlhcicesctvsrdsz" + "zjajjjuyycdrpcrt";
      System.out.println(result);
  }

  public void printNumber53() {
      System.out.println(53);
  }

  public void printNumber100() {
      System.out.println(100);
  }

  public void printNumber29() {
      System.out.println(29);
  }

  public void sumUpTo25() {
      int acc = 0;
      for (int i = 0; i < 25; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextC() {
      // The two literals join into one 32-character string, identical on every call.
      String result = "adgxobmvpgcxdatq" + "igvpaghadeaqqqlu";
      System.out.println(result);
  }

  public void printComposedTextB() {
      String result = "kklhxihjrqrwwiac" + "tjfkhyqbiqhpmhgw";
      System.out.println(result);
  }

  public void printNumber118() {
      System.out.println(118);
  }

  public void printNumber165() {
      System.out.println(165);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This follows super.onCreate, which must run first in an Activity subclass.
      setContentView(R.layout.activity_debug_output);
  }

  public void sumUpTo56() {
      int acc = 0;
      for (int i = 0; i < 56; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber35() {
      System.out.println(35);
  }

  public void sumUpTo57() {
      int acc = 0;
      for (int i = 0; i < 57; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextD() {
      String result = "kahkpzmmwqgclgfh" + "pnxysqapzfjdvump";
      System.out.println(result);
  }

  public void printNumber163() {
      System.out.println(163);
  }

  public void printComposedTextE() {
      String result = "hkpopslbezwiacjm" + "mrtajjlomiafefpt";
      System.out.println(result);
  }

  public void sumUpTo84() {
      int acc = 0;
      // This is the largest bound in the class: 0 through 83 adds to 84 * 83 / 2 = 3486, well
      // within int range.
      for (int i = 0; i < 84; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo42() {
      int acc = 0;
      for (int i = 0; i < 42; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo13() {
      int acc = 0;
      for (int i = 0; i < 13; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo50() {
      int acc = 0;
      for (int i = 0; i < 50; i++) {
          // The indices 0 through 49 give 50 * 49 / 2 = 1225.
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo31() {
      int acc = 0;
      for (int i = 0; i < 31; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextF() {
      String result = "zqffijghbhtmclls" + "vpvbfzgsapjkxuzb";
      System.out.println(result);
  }

  public void sumUpTo6() {
      int acc = 0;
      // This is the smallest bound: 0 + 1 + 2 + 3 + 4 + 5 = 15.
      for (int i = 0; i < 6; i++) {
          acc += i;
      }
      System.out.println(acc);
  }
}
