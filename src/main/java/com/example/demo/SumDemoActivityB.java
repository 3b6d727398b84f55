/*
 * An Android Activity that sets activity_main as its content in onCreate and otherwise offers
 * public print methods that take no arguments and share no fields. printSumTo methods loop from 0
 * up to but not including the bound and print the running total. printNumber methods print a
 * constant plus zero. printTextBlock methods concatenate two literals and print the result.
 * onCreate invokes none of the print methods, so they run only if called from elsewhere.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SumDemoActivityB extends Activity {
    public void printNumber139(){
        int a = 139;
        // b is 0, so the printed sum equals a, here 139.
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock1(){
        String result = "";
        // The first literal is appended to the empty string, then the second, so the printed line
        // is the two joined in that order.
        result = result + "gyymaowwgihasvra";
        result = result + "gvfibpqjsrnynxqz";
        System.out.println(result);
    }
    public void printSumTo45(){
        int sum = 0;
        // The loop stops before 45, giving 0+1+...+44 = 990.
        for(int i = 0;i<45;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber94(){
        int a = 94;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo75(){
        int sum = 0;
        // 0 through 74 sum to 75*74/2 = 2775.
        for(int i = 0;i<75;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber13(){
        int a = 13;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo18(){
        int sum = 0;
        // 0 through 17 sum to 153.
        for(int i = 0;i<18;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printTextBlock2(){
        String result = "";
        result = result + "zqyhfhwlubnvhezs";
        result = result + "qtgiycntacpaavmz";
        System.out.println(result);
    }
    public void printNumber83(){
        int a = 83;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber63(){
        int a = 63;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo49(){
        int sum = 0;
        // 0 through 48 sum to 1176.
        for(int i = 0;i<49;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Android requires it and throws when an
        // Activity's onCreate omits it; the layout is inflated after.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
    public void printNumber9(){
        int a = 9;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock3(){
        String result = "";
        result = result + "qowdxscshrduzbyw";
        result = result + "agqjrjwkacuwzivx";
        System.out.println(result);
    }
    public void printNumber85(){
        int a = 85;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber102(){
        int a = 102;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock4(){
        String result = "";
        result = result + "glmtsimcjiyupgdj";
        result = result + "veprhmtsjxhkbmcy";
        System.out.println(result);
    }
    public void printNumber148(){
        int a = 148;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock5(){
        String result = "";
        result = result + "pmooafvzempyoojy";
        result = result + "fmqvuuhijofzrjsj";
        System.out.println(result);
    }
    public void printSumTo64(){
        int sum = 0;
        // 0 through 63 sum to 2016.
        for(int i = 0;i<64;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printTextBlock6(){
        String result = "";
        result = result + "mrjcqqfrcbufzrlo";
        result = result + "iwtpdbzscwuxeore";
        System.out.println(result);
    }
    public void printSumTo24(){
        int sum = 0;
        // 0 through 23 sum to 276.
        for(int i = 0;i<24;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printTextBlock7(){
        String result = "";
        result = result + "ayjcvfmvixincrpe";
        result = result + "bkzlkqnkjxfmmvxb";
        System.out.println(result);
    }
    public void printTextBlock8(){
        String result = "";
        result = result + "smdyrfuqgimuvmyj";
        result = result + "ecnzpzglitiqooap";
        System.out.println(result);
    }
    public void printTextBlock9(){
        String result = "";
        result = result + "wddwpmrbhkcegzsj";
        result = result + "wdfpazobvwwvtdbm";
        System.out.println(result);
    }
    public void printTextBlock10(){
        String result = "";
        // As in the other text methods, nothing is trimmed or separated; the two literals are
        // printed back to back.
        result = result + "bgavzmeevsilhmtj";
        result = result + "trdzdgpsvenlboyc";
        System.out.println(result);
    }
}
