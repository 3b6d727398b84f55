/*
 * An Android Activity whose onCreate only chains to Activity and sets activity_main as its view.
 * The remaining public methods are self-contained printers with no fields between them, so their
 * call order does not matter. A loop method sums from 0 to one below its bound, a number method
 * prints its constant plus zero, and a text method prints two concatenated literals. onCreate
 * triggers none of them.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SumDemoActivityD extends Activity {
    public void printTextBlock1(){
        String result = "";
        // Appended to the empty string in order, the two literals form the single printed line.
        result = result + "saujamxtloxtbjvm";
        result = result + "gpjpfowwftgrkofp";
        System.out.println(result);
    }
    public void printTextBlock2(){
        String result = "";
        result = result + "bgooukozuuwxyuzw";
        result = result + "yjtrzxlgkvbprnod";
        System.out.println(result);
    }
    public void printNumber96(){
        int a = 96;
        // b = 0, so 96 is printed as is.
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock3(){
        String result = "";
        result = result + "dlsnnaofqlgvjyve";
        result = result + "dhieylcythpyzsvy";
        System.out.println(result);
    }
    public void printTextBlock4(){
        String result = "";
        result = result + "wwyxrpzgckpqjxoj";
        result = result + "paegstqwwcrnufli";
        System.out.println(result);
    }
    public void printSumTo28(){
        int sum = 0;
        // 0 through 27 sum to 378.
        for(int i = 0;i<28;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printTextBlock5(){
        String result = "";
        result = result + "juiswcnkgqesatut";
        result = result + "vzimrsjxtwqyamos";
        System.out.println(result);
    }
    public void printSumTo11(){
        int sum = 0;
        // 0 through 10 sum to 55.
        for(int i = 0;i<11;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber75(){
        int a = 75;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber12(){
        int a = 12;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock6(){
        String result = "";
        result = result + "qsetxiszsuusivkh";
        result = result + "yhwmirnxwkfqticn";
        System.out.println(result);
    }
    public void printNumber64(){
        int a = 64;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate and throws if it is not called, so it comes
        // before setContentView inflates the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
    public void printSumTo46(){
        int sum = 0;
        // 0 through 45 sum to 1035.
        for(int i = 0;i<46;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber102(){
        int a = 102;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo94(){
        int sum = 0;
        // 0 through 93 sum to 94*93/2 = 4371.
        for(int i = 0;i<94;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber119(){
        int a = 119;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber127(){
        int a = 127;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock7(){
        String result = "";
        result = result + "auclcouovsmvcnge";
        result = result + "pntqzsxftehixzbt";
        System.out.println(result);
    }
    public void printNumber56(){
        int a = 56;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo3(){
        int sum = 0;
        // Only 0, 1 and 2 are added, so 3 is printed, not 6.
        for(int i = 0;i<3;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber81(){
        int a = 81;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber55(){
        int a = 55;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock8(){
        String result = "";
        result = result + "sdsfapqbcwjmrles";
        result = result + "zztwfrpmghbnffne";
        System.out.println(result);
    }
    public void printNumber192(){
        // Adding zero leaves 192, which is printed.
        int a = 192;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo10(){
        int sum = 0;
        // 0 through 9 sum to 45.
        for(int i = 0;i<10;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
}
