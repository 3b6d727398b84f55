/*
 * An Android Activity whose onCreate only calls the superclass and inflates activity_main. It has
 * no fields, so its public print methods share no state and can run in any order. Each print
 * method builds one value in locals and writes it with System.out.println. The printSumTo methods
 * add 0 up to one below the bound, the printNumber methods add 0 to a constant, and the
 * printTextBlock methods join two literals. onCreate calls none of them.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SumDemoActivityA extends Activity {
    public void printSumTo67(){
        int sum = 0;
        // The bound is exclusive, so this adds 0 through 66 and prints 67*66/2 = 2211.
        for(int i = 0;i<67;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printTextBlock1(){
        String result = "";
        // Starting from the empty string, the two literals are appended in order and printed as
        // one line with no separator.
        result = result + "tiqqudnercszbbkm";
        result = result + "whomryuawquatwtw";
        System.out.println(result);
    }
    public void printTextBlock2(){
        String result = "";
        result = result + "aqfxnuooiytfaxsp";
        result = result + "vkjstsmisaqlbybp";
        System.out.println(result);
    }
    public void printNumber139(){
        int a = 139;
        // Adding b = 0 leaves a unchanged, so exactly 139 is printed.
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber41(){
        int a = 41;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo31(){
        int sum = 0;
        // Adds 0 through 30 and prints 31*30/2 = 465.
        for(int i = 0;i<31;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printTextBlock3(){
        String result = "";
        result = result + "awzdwvojikgzomqc";
        result = result + "mhspolejvghvjdss";
        System.out.println(result);
    }
    public void printTextBlock4(){
        String result = "";
        result = result + "svdxgnjaxsudwrkc";
        result = result + "dsreopzqvwwjonfz";
        System.out.println(result);
    }
    public void printSumTo37(){
        int sum = 0;
        // 0 through 36 sum to 666.
        for(int i = 0;i<37;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printSumTo61(){
        int sum = 0;
        // 0 through 60 sum to 1830.
        for(int i = 0;i<61;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an Activity's onCreate skips
        // it. setContentView then makes R.layout.activity_main the whole screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
    public void printTextBlock5(){
        String result = "";
        result = result + "kwgabjgwkdpyunjs";
        result = result + "hwolteirndllznud";
        System.out.println(result);
    }
    public void printTextBlock6(){
        String result = "";
        result = result + "iwxzsogoamuuzbjg";
        result = result + "dscvslrtnpzbnaah";
        System.out.println(result);
    }
    public void printNumber117(){
        int a = 117;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock7(){
        String result = "";
        result = result + "ulvublhdgljijkki";
        result = result + "exhyeiqohqjuesvs";
        System.out.println(result);
    }
    public void printSumTo73(){
        int sum = 0;
        // 0 through 72 sum to 2628.
        for(int i = 0;i<73;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber101(){
        int a = 101;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber111(){
        int a = 111;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber124(){
        int a = 124;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock8(){
        String result = "";
        result = result + "aebwypwliltjspxl";
        result = result + "izxuvoblpverqgik";
        System.out.println(result);
    }
    public void printNumber28(){
        int a = 28;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo63(){
        int sum = 0;
        // 0 through 62 sum to 1953.
        for(int i = 0;i<63;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber60(){
        int a = 60;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber110(){
        int a = 110;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock9(){
        String result = "";
        result = result + "xzansimcwgdiqbem";
        result = result + "nfqzezqrgpavjjyj";
        System.out.println(result);
    }
    public void printSumTo66(){
        int sum = 0;
        // 0 through 65 sum to 2145. Every loop sum in this class stays far below int overflow.
        for(int i = 0;i<66;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
}
