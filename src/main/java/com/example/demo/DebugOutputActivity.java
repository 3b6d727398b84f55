/*
 * Creates an Android activity that shows the screen_100 layout, not the activity_debug_output
 * layout used by the other activities here. It also carries public methods that each print one
 * fixed value to standard output. Each prints an int literal, two joined string literals, or the
 * total of a loop over every index below a bound. They keep no state between calls and onCreate
 * invokes none of them, so the call order does not change what any of them prints.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class DebugOutputActivity extends Activity {

  public void printComposedTextA() {
      String result = "azpjxoksqtbyzgys" + "yhnetpaijouidpao";
      System.out.println(result);
  }

  public void sumUpTo66() {
      int acc = 0;
      // The loop stops before 66, so the printed total is 66 * 65 / 2 = 2145.
      for (int i = 0; i < 66; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber91() {
      System.out.println(91);
  }

  public void printNumber77() {
      System.out.println(77);
  }

  public void sumUpTo51() {
      int acc = 0;
      for (int i = 0; i < 51; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextB() {
      String result = "efzvfeldqxnqdsst" + "bbqpsgjkgoeavkjg";
      System.out.println(result);
  }

  public void printNumber107() {
      System.out.println(107);
  }

  public void printNumber97() {
      System.out.println(97);
  }

  public void sumUpTo82() {
      int acc = 0;
      // Adds 0 through 81, giving 82 * 81 / 2 = 3321. That is the largest total in this class and
      // far below the int limit.
      for (int i = 0; i < 82; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void sumUpTo45() {
      int acc = 0;
      for (int i = 0; i < 45; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextC() {
      String result = "vtmcpknevetzvdwo" + "lagdslzyewrmfkis";
      System.out.println(result);
  }

  public void printNumber18() {
      System.out.println(18);
  }

  public void printNumber109() {
      System.out.println(109);
  }

  public void printNumber98() {
      System.out.println(98);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, which an Activity subclass must invoke. None of the print
      // methods touches this layout.
      setContentView(R.layout.screen_100);
  }

  public void printComposedTextD() {
      String result = "vupdonqvvcjikols" + "kbbbjjrbnccuxgfx";
      System.out.println(result);
  }

  public void sumUpTo53() {
      int acc = 0;
      for (int i = 0; i < 53; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextE() {
      String result = "suguczrcdwmqcluf" + "njdqjjcgywmvovfm";
      System.out.println(result);
  }

  public void printComposedTextF() {
      String result = "hgixczsgtptbikdi" + "cnfywwouojhroqhi";
      System.out.println(result);
  }

  public void printNumber153() {
      System.out.println(153);
  }

  public void sumUpTo82B() {
      int acc = 0;
      // Has the same bound as sumUpTo82, so both methods print 3321.
      for (int i = 0; i < 82; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printComposedTextG() {
      String result = "jsfrncmtnrifjyoz" + "plgsjusaeoiouvnu";
      System.out.println(result);
  }

  public void sumUpTo68() {
      int acc = 0;
      for (int i = 0; i < 68; i++) {
          acc += i;
      }
      System.out.println(acc);
  }

  public void printNumber85() {
      System.out.println(85);
  }

  public void printNumber112() {
      System.out.println(112);
  }

  public void printNumber89() {
      System.out.println(89);
  }
}
