/*
 * Derives a key string from the device's first account name and a given base. getAccountKey picks
 * the account and appends a fixed suffix to its name, interleave mixes that with the base as
 * decimal byte values, and md5 hashes the result to hex.
 */
package com.selneto.celebrities.d;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class KeyGenerator {
	private static String md5(String s) {

		MessageDigest digest = null;

		try {

			digest = MessageDigest.getInstance("MD5");

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();

		}

		digest.update(s.getBytes(), 0, s.length());

		// Signum 1 reads the digest as a positive number, and toString(16) drops leading zeros, so
		// the hex can be shorter than 32 characters.
		String hash = new BigInteger(1, digest.digest()).toString(16);

		return hash;

	}
	
	public static String getAccountKey(String base,Context context) {
		Account[] a = AccountManager.get(context).getAccountsByType(
				"com.google");
		// Falls back to accounts of any type when no Google account exists; with no accounts at
		// all the key is the empty string.
		if (a.length == 0) {
			a = AccountManager.get(context).getAccounts();
		}
		if (a.length == 0) {
			return "";
		}
		String email = a[0].name;
		return md5(interleave(email + "c" + "as" + "ca" + "de",base));
		
	}
	
	// Alternately appends each string's character byte value plus 2, cycling the shorter string.
	private static String interleave(String a, String b) {
		int max = a.length() > b.length() ? a.length() : b.length();
		String ret = "";
		for (int i = 0; i < max; i++) {
			// The int sum is appended as decimal digits. For example, a="ab" and b="x" give 99,122
			// then 100,122, which is "99122100122". An empty argument makes the modulo throw
			// ArithmeticException.
			ret += a.substring(i % a.length(), i % a.length() + 1).getBytes()[0] + 2;
			ret += b.substring(i % b.length(), i  % b.length() + 1).getBytes()[0] + 2;
		}
		return ret;
		
	}
}
