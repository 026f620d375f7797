/*
 * Checks a card number with the Luhn rule. The last digit is cut off, the expected check digit is
 * computed from the remaining digits, and the two are compared. 'N' marks input that is blank or
 * not all digits.
 */
package com.norretra.xzap.utils

/**
 * Luhn Algorithm for validating credit card.
 */
object LuhnValidator {
    fun isValidCardNumber(cardNo: String): Boolean {
        val check = cardNo.substring(0, cardNo.length - 1)
        val ch = computeCheckDigit(check)
        return ch != 'N' && cardNo[cardNo.length - 1] == ch
    }

    private fun computeCheckDigit(digString: String?): Char {
        var sum = 0
        var digit = 0
        var addend: Int
        // the check digit has been cut off, so the rightmost remaining digit is doubled
        var timesTwo = true
        if (digString == null) {
            return 'N'
        }
        if (digString.trim { it <= ' ' }.isEmpty() || !digString.matches("\\d+".toRegex())) {
            return 'N'
        }
        for (i in digString.trim { it <= ' ' }.length - 1 downTo 0) {
            digit = digString.trim { it <= ' ' }[i] - '\u0030'
            if (timesTwo) {
                addend = digit * 2
                if (addend > 9) {
                    addend -= 9
                }
            } else {
                addend = digit
            }
            sum += addend
            timesTwo = !timesTwo
        }
        // For 7992739871 the doubled-and-folded digits sum to 67, so 67 % 10 = 7 and the check
        // digit is 10 - 7 = 3.
        val modulus = sum % 10
        return if (modulus == 0) {
            '0'
        } else (10 - modulus + '\u0030'.toInt()).toChar()
    }
}
