/*
 * Inflates the activity_second_demo layout when created and adds public methods that each print
 * one fixed value to standard output: a literal int, two joined string literals, or the sum of all
 * ints from 0 up to a bound, excluding the bound. With no fields and no calls between methods,
 * order does not matter and repeated calls repeat the same output.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SecondDemoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate must come first, as Activity requires, before activity_second_demo is set
		// as the content.
		setContentView(R.layout.activity_second_demo);
	}

	public void printWordPair1(){
		// Both operands are literals, so the 32-character result is a compile-time constant.
		String str = "sgfsqrimixqxrlsq" + "xpzivmpxgwlxvzhb";
		System.out.println(str);
	}
	public void printWordPair2(){
		String str = "ikxgawnjznzlzhjc" + "hpipjhyvdwieomnf";
		System.out.println(str);
	}
	public void printNumber129(){
		int number = 129;
		System.out.println(number);
	}
	public void printRangeSum48()
	{
		// Adds 0 through 47: 48 * 47 / 2 = 1128.
		int sum = 0;
		for(int i=0;i<48;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber103(){
		int number = 103;
		System.out.println(number);
	}
	public void printNumber170(){
		int number = 170;
		System.out.println(number);
	}
	public void printNumber82(){
		int number = 82;
		System.out.println(number);
	}
	public void printRangeSum7()
	{
		// Adds 0 through 6: 7 * 6 / 2 = 21.
		int sum = 0;
		for(int i=0;i<7;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber174(){
		int number = 174;
		System.out.println(number);
	}
	public void printRangeSum17()
	{
		// Adds 0 through 16: 17 * 16 / 2 = 136.
		int sum = 0;
		for(int i=0;i<17;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair3(){
		String str = "djhdwraacgrrrjcr" + "imcxabbvijsbgvwn";
		System.out.println(str);
	}
	public void printRangeSum64()
	{
		int sum = 0;
		// Adds 0 through 63: 64 * 63 / 2 = 2016.
		for(int i=0;i<64;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum25()
	{
		int sum = 0;
		// Adds 0 through 24: 25 * 24 / 2 = 300.
		for(int i=0;i<25;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair4(){
		String str = "hopivlyzsvufxcuu" + "vuiwwfdhnmiscvjr";
		System.out.println(str);
	}
	public void printWordPair5(){
		String str = "vcrnzsqdcbzpyqli" + "qpadogdmdptmegnv";
		System.out.println(str);
	}
	public void printRangeSum56()
	{
		// Adds 0 through 55: 56 * 55 / 2 = 1540.
		int sum = 0;
		for(int i=0;i<56;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair6(){
		String str = "dnymwojbwnycqvwv" + "wlhsknxqupowcqhq";
		System.out.println(str);
	}
	public void printWordPair7(){
		String str = "wrarivtzlzvnxnqc" + "ghvmdmvjogdlhram";
		System.out.println(str);
	}
	public void printNumber168(){
		int number = 168;
		System.out.println(number);
	}
	public void printRangeSum26()
	{
		int sum = 0;
		// Adds 0 through 25: 26 * 25 / 2 = 325.
		for(int i=0;i<26;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair8(){
		String str = "vcycbbkhgswbjqaw" + "jsaganffltlgptaw";
		System.out.println(str);
	}
	public void printWordPair9(){
		String str = "dsokmxlhstzagytn" + "fgzjcbcypffpgbno";
		System.out.println(str);
	}
	public void printWordPair10(){
		String str = "qprnrucewnavnunt" + "dcoahdnlnfjhxfwl";
		System.out.println(str);
	}
	public void printRangeSum36()
	{
		int sum = 0;
		// Adds 0 through 35: 36 * 35 / 2 = 630.
		for(int i=0;i<36;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair11(){
		String str = "xwrtppeivkdyedba" + "oaxcuhvfxkycewyk";
		System.out.println(str);
	}
}
