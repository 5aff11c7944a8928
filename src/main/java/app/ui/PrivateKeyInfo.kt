/*
 * Converts a private-key object into an N2.b_2 by testing its runtime type against a chain of key
 * classes. For each type it builds the arguments for the N2.b_2 constructor: an identifier value,
 * a key payload, the caller's attributes or null, and in some branches extra public data. Most
 * branches only wrap fields of the key. The q3.c_2 branch is the exception: it builds a bit matrix
 * from the secret bytes and reduces it to fill publicKeyBytes, then slices the secret into fields.
 * Through the two file annotations, Java callers see the function as a static member of the
 * UiComponents facade class, which is shared with any file that carries the same annotations.
 */
@file:JvmName("UiComponents")
@file:JvmMultifileClass

package app.ui

import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Each branch returns at once, so the order of the `is` checks decides the result for an object
 * that is an instance of several of these classes. IOException is thrown for an unrecognized key
 * class and for a failed BDS parse. Lookups written as `table[...] as x2.p_2` cast to a non-null
 * type, so a parameter object missing from its table throws at the cast instead of producing a
 * null identifier.
 */
@Throws(IOException::class)
fun toKeyInfo(privateKey: T3.c_2, attributes: x2.w_2?): N2.b_2 {
    if (privateKey is T3.a_2) {
        val algorithm = F3.c_2.d(privateKey.b)
        val keyData = T3.c_2.p(privateKey.i)
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), attributes, null)
    }
    // D3.b_2 uses the fixed identifier o3.g_2.d with parameters derived from b, and passes null
    // for attributes even when the caller supplied some.
    if (privateKey is D3.b_2) {
        val oid = o3.g_2.d
        val params = o3.j_2(F3.c_2.e(privateKey.b))
        val algorithm = T2.a_2(oid, params)
        val keyData = T3.c_2.p(privateKey.i)
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), null, null)
    }
    // Each coefficient becomes two bytes, low byte first: 0x1234 is stored as 0x34 then 0x12, so
    // keyData is exactly twice the coefficient count. Attributes are dropped here as well.
    if (privateKey is x3.a_2) {
        val algorithm = T2.a_2(o3.g_2.e)
        val coefficients = T3.c_2.q(privateKey.b)
        val keyData = ByteArray(coefficients.size * 2)
        for (i in coefficients.indices) {
            val value = coefficients[i]
            keyData[i * 2] = value.toByte()
            keyData[i * 2 + 1] = (value.toInt() ushr 8).toByte()
        }
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), null, null)
    }
    if (privateKey is w3.j_2) {
        // The private data is the four bytes 00 00 00 01 followed by the key's own encoding. This
        // is the same four-byte big-endian layout that the w3.c_2 branch fills with `levels`, here
        // holding the constant 1.
        val stream = ByteArrayOutputStream()
        stream.write(0)
        stream.write(0)
        stream.write(0)
        stream.write(1)
        // Any exception from reading the encoding is rewrapped as an unchecked RuntimeException
        // that keeps the message and cause, so it does not surface as the declared IOException.
        try {
            stream.write(privateKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val keyData = stream.toByteArray()
        // The public data repeats the 00 00 00 01 prefix ahead of the encoding of the object
        // returned by Z().
        val publicStream = ByteArrayOutputStream()
        publicStream.write(0)
        publicStream.write(0)
        publicStream.write(0)
        publicStream.write(1)
        val publicKey = privateKey.Z()
        try {
            publicStream.write(publicKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val publicData = publicStream.toByteArray()
        // This branch and the w3.c_2 branch share the identifier N2.a_2.y and differ only in the
        // prefix and the source of the encodings.
        val algorithm = T2.a_2(N2.a_2.y)
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), attributes, publicData)
    }
    if (privateKey is w3.c_2) {
        val stream = ByteArrayOutputStream()
        val levels = privateKey.b
        // ByteArrayOutputStream.write(Int) keeps only the low eight bits, so these four writes
        // emit levels big-endian: levels = 2 gives 00 00 00 02.
        stream.write(levels ushr 24)
        stream.write(levels ushr 16)
        stream.write(levels ushr 8)
        stream.write(levels)
        try {
            stream.write(privateKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val keyData = stream.toByteArray()
        val publicStream = ByteArrayOutputStream()
        val publicLevels = privateKey.b
        publicStream.write(publicLevels ushr 24)
        publicStream.write(publicLevels ushr 16)
        publicStream.write(publicLevels ushr 8)
        publicStream.write(publicLevels)
        // j[0] is cast to w3.j_2 and Z() is called while holding the monitor of privateKey, which
        // excludes other code that synchronizes on the same key object. An empty j, or a first
        // element of another class, throws here.
        val publicKey = synchronized(privateKey) { (privateKey.j[0] as w3.j_2).Z() }
        try {
            publicStream.write(publicKey.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val publicData = publicStream.toByteArray()
        val algorithm = T2.a_2(N2.a_2.y)
        return N2.b_2(algorithm, x2.Y_2(keyData, 0), attributes, publicData)
    }
    if (privateKey is E3.d_2) {
        // The private payload is the key's encoding as is. The public data is produced by T3.c_2.t
        // from a four-byte form of the parameter id and the a and b fields of j.
        val encoded = privateKey.encoded
        val params = privateKey.b as E3.c_2
        // The id comes from table E3.c_2.c, keyed by the parameter object. V.c_2.W then writes it
        // into idBytes from offset 0.
        val id = E3.c_2.c[params] as Int
        val idBytes = ByteArray(4)
        V.c_2.W(idBytes, id, 0)
        val publicKey = privateKey.j
        val publicData = T3.c_2.t(idBytes, publicKey.a, publicKey.b)
        val algorithm = T2.a_2(F3.c_2.g(privateKey.b as E3.c_2))
        return N2.b_2(algorithm, x2.Y_2(encoded, 0), attributes, publicData)
    }
    // A3.c_2, u3.b_2, B3.b_2, C3.f_2 and y3.b_2 all follow one pattern. The key bytes come from i,
    // the identifier comes from that family's F3.c_2 table keyed by b, attributes pass through,
    // and there is no public data.
    if (privateKey is A3.c_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.j[privateKey.b as A3.b_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    // Rebuilds publicKeyBytes from the secret bytes i, then slices i into five fields for o3.a_2.
    // If a duplicate random value or a missing pivot stops generation, publicKeyBytes keeps its
    // zero fill and is still wrapped in o3.b_2.
    if (privateKey is q3.c_2) {
        T3.c_2.p(privateKey.i)
        val oid = F3.c_2.p[privateKey.b as q3.b_2] as x2.p_2
        val algorithm = T2.a_2(oid)
        val engine = (privateKey.b as q3.b_2).b
        val storedPublicKey = ByteArray(engine.a())
        val publicKeyBytes = ByteArray(engine.a())
        val gfBits = engine.c
        // fieldSize is 2 to the power gfBits; gfBits = 12 gives 4096 entries for perm and
        // randomInts.
        val fieldSize = 1 shl gfBits
        val perm = ShortArray(fieldSize)
        val randomInts = IntArray(fieldSize)
        val sysN = engine.a
        val rowBytes = sysN / 8
        val permBytes = fieldSize * 4
        val expandedLength = permBytes + rowBytes
        val expanded = ByteArray(expandedLength)
        // The fieldSize * 4 bytes read into randomInts end 32 + engine.d bytes before the end of
        // expanded.
        val permOffset = expandedLength - 32 - engine.d - permBytes
        // digest receives the byte 64 through a and the first 32 secret bytes through e. Then l
        // fills all expandedLength bytes of expanded, which the next loop reads four bytes at a
        // time via V.c_2.Y.
        val digest = a3.h_2(256)
        digest.a(64.toByte())
        val secret = privateKey.i
        digest.e(secret, 0, 32)
        digest.l(expanded, 0, expandedLength)
        for (i in 0 until fieldSize) {
            randomInts[i] = V.c_2.Y(i * 4 + permOffset, expanded)
        }
        val sysT = engine.b
        // goppa holds sysT + 1 coefficients, with the top one fixed at 1. The lower sysT come from
        // secret bytes 40 onward, two bytes each with the low byte first, masked by gfMask. For
        // example, bytes 0x34 and 0x12 give 0x1234 before masking.
        val goppa = ShortArray(sysT + 1)
        goppa[sysT] = 1
        val gfMask = engine.g
        for (i in 0 until sysT) {
            val j = i * 2
            val raw = (secret[j + 40].toInt() and 0xff) or ((secret[j + 41].toInt() and 0xff) shl 8)
            goppa[i] = (raw.toShort().toInt() and gfMask).toShort()
        }
        // Each entry packs randomInts[i] above bit 31 and the index i below it. Masking with
        // Long.MAX_VALUE clears bit 63, so `shr 31` later yields randomInts[i] as an unsigned
        // 32-bit number. Example: value 3 at index 5 gives (3 shl 31) or 5.
        val sorted = LongArray(fieldSize)
        for (i in 0 until fieldSize) {
            sorted[i] = ((randomInts[i].toLong() shl 31) or i.toLong()) and Long.MAX_VALUE
        }
        // Сортирующая сеть без ветвлений.
        if (fieldSize >= 2) {
            // top ends as the smallest power of two with 2 * top >= fieldSize. For fieldSize 8 it
            // stops at 4, because 4 < 8 - 4 is false.
            var top = 1
            while (top < fieldSize - top) top += top
            var p = top
            // The passes depend only on fieldSize, p, q and i, never on the data, so every input
            // runs the same compare-exchange sequence. p halves from top down to 1.
            while (p > 0) {
                for (i in 0 until fieldSize - p) {
                    if ((i and p) == 0) {
                        val ip = i + p
                        val b = sorted[ip]
                        val a = sorted[i]
                        // swap is (a xor b) exactly when b < a, because b - a is then negative and
                        // `ushr 63` gives 1. Both values are nonnegative, so the subtraction
                        // cannot overflow. Example: a = 7, b = 3 gives swap = 4, leaving 3 at i
                        // and 7 at ip.
                        val swap = -((b - a) ushr 63) and (a xor b)
                        sorted[i] = a xor swap
                        sorted[ip] = sorted[ip] xor swap
                    }
                }
                var i = 0
                var q = top
                // sorted[ip] is carried through comparators at i + r for r = q, q/2, and so on
                // down to just above p. The smaller value stays in `a` and the larger goes to i +
                // r. Note that i is not reset between q values.
                while (q > p) {
                    while (i < fieldSize - q) {
                        if ((i and p) == 0) {
                            val ip = i + p
                            var a = sorted[ip]
                            var r = q
                            while (r > p) {
                                val ir = i + r
                                val b = sorted[ir]
                                val swap = -((b - a) ushr 63) and (a xor b)
                                a = a xor swap
                                sorted[ir] = b xor swap
                                r = r ushr 1
                            }
                            sorted[ip] = a
                        }
                        i++
                    }
                    q = q ushr 1
                }
                p = p ushr 1
            }
        }
        // After sorting, equal high parts in neighbouring entries mean two randomInts values
        // coincided. Any such pair skips the whole generation block.
        var duplicate = false
        for (i in 1 until fieldSize) {
            if (sorted[i - 1] shr 31 == sorted[i] shr 31) {
                duplicate = true
                break
            }
        }
        if (!duplicate) {
            run generation@{
                val support = ShortArray(sysN)
                // perm receives the low bits of each sorted entry, which are the original indices
                // in sorted order, masked by gfMask.
                for (i in 0 until fieldSize) {
                    perm[i] = (sorted[i] and gfMask.toLong()).toInt().toShort()
                }
                for (i in 0 until sysN) {
                    // Four swap stages reverse the 16 bits of perm[i]: bytes, then nibbles, then
                    // bit pairs, then single bits. The shift by 4 when gfBits is 12, otherwise by
                    // 3, leaves the reversal of the low 12 or 13 bits. Example: 0x0010 reverses to
                    // 0x0800, and `shr 4` gives 0x0080.
                    val s = perm[i].toInt()
                    val s1 = (((s and 0xff00) shr 8) or ((s and 0xff) shl 8)).toShort().toInt()
                    val s2 = (((s1 and 0xf0f0) shr 4) or ((s1 and 0x0f0f) shl 4)).toShort().toInt()
                    val s3 = (((s2 and 0xcccc) shr 2) or ((s2 and 0x3333) shl 2)).toShort().toInt()
                    val s4 = (((s3 and 0xaaaa) shr 1) or ((s3 and 0x5555) shl 1)).toShort().toInt()
                    support[i] = (if (gfBits == 12) s4 shr 4 else s4 shr 3).toShort()
                }
                val inverses = ShortArray(sysN)
                val gf = engine.h
                // For each support value x, r starts at goppa[sysT] and works down to goppa[0]. At
                // each step it combines with x through gf.b and XORs in the next coefficient. A
                // second pass then applies gf.a to every result.
                for (i in 0 until sysN) {
                    val x = support[i]
                    var r = goppa[sysT]
                    for (k in sysT - 1 downTo 0) {
                        r = (gf.b(r, x).toInt() xor goppa[k].toInt()).toShort()
                    }
                    inverses[i] = r
                }
                for (i in 0 until sysN) {
                    inverses[i] = gf.a(inverses[i])
                }
                val rows = engine.e
                // The fill below writes rows i * gfBits + k, so rows must be at least sysT *
                // gfBits.
                val matrix = Array(rows) { ByteArray(rowBytes) }
                for (i in 0 until sysT) {
                    var j = 0
                    while (j < sysN) {
                        // Byte j / 8 of row i * gfBits + k holds bit k of inverses[j..j+7], with
                        // inverses[j + 7] in the top bit because b counts down. Since j steps by
                        // 8, j + b stays in bounds only when sysN is a multiple of 8.
                        for (k in 0 until gfBits) {
                            var packed = 0
                            for (b in 7 downTo 0) {
                                packed = (packed shl 1) or (inverses[j + b].toInt() ushr k and 1)
                            }
                            matrix[i * gfBits + k][j / 8] = packed.toByte()
                        }
                        j += 8
                    }
                    // After each block of gfBits rows, every entry is combined with its support
                    // value through gf.b. The next block of rows is therefore built from the
                    // updated values.
                    for (c in 0 until sysN) {
                        inverses[c] = gf.b(inverses[c], support[c])
                    }
                }
                val shifted = engine.i
                // Row `row` is paired with column `row`, found at byte i, bit `bit`. Each pass
                // either leaves a single 1 in that column at this row or abandons generation.
                for (i in 0 until (rows + 7) / 8) {
                    for (bit in 0 until 8) {
                        val row = i * 8 + bit
                        if (row >= rows) break
                        // When engine.j is set, row rows - 32 first triggers a pivot search over a
                        // 64-column window starting at column pivotStart. That search reorders
                        // perm and the window columns before ordinary elimination continues.
                        if (engine.j) {
                            val pivotStart = rows - 32
                            if (row == pivotStart) {
                                val pivotRows = LongArray(64)
                                val pivots = LongArray(32)
                                val tmp = ByteArray(9)
                                val blockByte = pivotStart / 8
                                // pivotStart splits into a byte index and a bit offset; 1001 gives
                                // blockByte 125 and blockShift 1.
                                val blockShift = pivotStart % 8
                                // With shifted set, nine bytes are read and each output byte joins
                                // tmp[c] shifted right by blockShift with the low bits of tmp[c +
                                // 1]. The window therefore starts at bit blockShift of byte
                                // blockByte.
                                if (shifted) {
                                    for (r in 0 until 32) {
                                        for (c in 0 until 9) tmp[c] = matrix[pivotStart + r][blockByte + c]
                                        for (c in 0 until 8) {
                                            tmp[c] = (((tmp[c].toInt() and 0xff) shr blockShift) or
                                                (tmp[c + 1].toInt() shl (8 - blockShift))).toByte()
                                        }
                                        pivotRows[r] = V.c_2.Z(0, tmp)
                                    }
                                } else {
                                    for (r in 0 until 32) {
                                        pivotRows[r] = V.c_2.Z(blockByte, matrix[pivotStart + r])
                                    }
                                }
                                // acc is the OR of rows r to 31; if it is 0 there is no pivot and
                                // generation stops. ctz counts the trailing zeros of acc without
                                // branching: `seen` turns 1 at the first set bit, and only earlier
                                // bits add 1. Example: acc = 0b1000 gives ctz = 3.
                                for (r in 0 until 32) {
                                    var acc = pivotRows[r]
                                    for (r2 in r + 1 until 32) acc = acc or pivotRows[r2]
                                    if (acc == 0L) return@generation
                                    var ctz = 0
                                    var seen = 0
                                    for (b in 0 until 64) {
                                        val bitValue = (acc shr b and 1L).toInt()
                                        seen = seen or bitValue
                                        ctz += (bitValue xor 1) and (seen xor 1)
                                    }
                                    pivots[r] = ctz.toLong()
                                    // If row r lacks bit ctz, later rows are XORed in, using a
                                    // mask of -1 only while that bit is 0; since acc had the bit,
                                    // row r gains it. The next loop then clears bit ctz from every
                                    // later row.
                                    for (r2 in r + 1 until 32) {
                                        val v = pivotRows[r]
                                        pivotRows[r] = v xor (pivotRows[r2] and ((v shr ctz and 1L) - 1L))
                                    }
                                    for (r2 in r + 1 until 32) {
                                        val v = pivotRows[r2]
                                        pivotRows[r2] = v xor (pivotRows[r] and -(v shr ctz and 1L))
                                    }
                                }
                                // perm[pivotStart + r] and perm[pivotStart + c] are exchanged only
                                // when c equals pivots[r], because only then is (c xor pivot) - 1
                                // negative. Since c starts at r + 1, a pivot equal to r causes no
                                // exchange.
                                for (r in 0 until 32) {
                                    for (c in r + 1 until 64) {
                                        val first = pivotStart + r
                                        val s = perm[first]
                                        val second = pivotStart + c
                                        val swap = (s.toInt() xor perm[second].toInt()).toLong() and
                                            -(((c.toShort().toInt() xor pivots[r].toInt().toShort().toInt()) - 1L) ushr 63)
                                        perm[first] = (s.toLong() xor swap).toInt().toShort()
                                        perm[second] = (swap xor perm[second].toLong()).toInt().toShort()
                                    }
                                }
                                // Every row gets the same column exchange within the window. For c
                                // from 0 to 31, bits c and pivots[c] are swapped by XORing both
                                // with their difference. Example: bit 0 set, bit 3 clear, pivot 3
                                // gives bits = 1, moving the 1 to bit 3.
                                for (r in 0 until rows) {
                                    var value: Long
                                    if (shifted) {
                                        for (c in 0 until 9) tmp[c] = matrix[r][blockByte + c]
                                        for (c in 0 until 8) {
                                            tmp[c] = (((tmp[c].toInt() and 0xff) shr blockShift) or
                                                (tmp[c + 1].toInt() shl (8 - blockShift))).toByte()
                                        }
                                        value = V.c_2.Z(0, tmp)
                                    } else {
                                        value = V.c_2.Z(blockByte, matrix[r])
                                    }
                                    for (c in 0 until 32) {
                                        val target = pivots[c].toInt()
                                        val bits = ((value shr c) xor (value shr target)) and 1L
                                        value = (bits shl c) xor ((bits shl target) xor value)
                                    }
                                    // With shifted set, the 64 bits go back across bytes blockByte
                                    // to blockByte + 8, shifted left by blockShift. The first and
                                    // last bytes are combined with their existing contents.
                                    if (shifted) {
                                        T3.c_2.U(value, tmp, 0)
                                        val rowData = matrix[r]
                                        val last = blockByte + 8
                                        val inverseShift = 8 - blockShift
                                        rowData[last] = (((rowData[last].toInt() and 0xff) ushr blockShift shl blockShift) or
                                            ((tmp[7].toInt() and 0xff) ushr inverseShift)).toByte()
                                        rowData[blockByte] = (((tmp[0].toInt() and 0xff) shl blockShift) or
                                            ((rowData[blockByte].toInt() and 0xff) shl inverseShift ushr inverseShift)).toByte()
                                        for (c in 7 downTo 1) {
                                            matrix[r][blockByte + c] = (((tmp[c].toInt() and 0xff) shl blockShift) or
                                                ((tmp[c - 1].toInt() and 0xff) ushr inverseShift)).toByte()
                                        }
                                    } else {
                                        T3.c_2.U(value, matrix[r], blockByte)
                                    }
                                }
                            }
                        }
                        // Each later row whose bit here differs from row's bit is XORed into row.
                        // Once row's bit is 1 it stays 1, so it ends as 1 exactly when some row
                        // from `row` downward has it.
                        for (k in row + 1 until rows) {
                            val mask = (-((((matrix[row][i].toInt() xor matrix[k][i].toInt()).toByte().toInt()
                                shr bit).toByte().toInt()) and 1)).toByte()
                            for (c in 0 until rowBytes) {
                                matrix[row][c] = (matrix[row][c].toInt() xor (matrix[k][c].toInt() and mask.toInt())).toByte()
                            }
                        }
                        // A 0 here means the column has no pivot. Generation stops and
                        // publicKeyBytes stays zero-filled.
                        if ((matrix[row][i].toInt() shr bit and 1) == 0) return@generation
                        // The pivot row is XORed into every other row that has a 1 in this column,
                        // above or below, leaving a single 1 in the column.
                        for (k in 0 until rows) {
                            if (k != row) {
                                val mask = (-((matrix[k][i].toInt() shr bit) and 1)).toByte()
                                for (c in 0 until rowBytes) {
                                    matrix[k][c] = (matrix[k][c].toInt() xor (matrix[row][c].toInt() and mask.toInt())).toByte()
                                }
                            }
                        }
                    }
                }
                // With shifted set, each row's output starts at byte (rows - 1) / 8. Each output
                // byte joins one matrix byte shifted right by tail with the next byte shifted up
                // by 8 - tail, and the row's last byte is emitted alone. Rows follow each other in
                // the output without gaps.
                if (shifted) {
                    val tail = rows % 8
                    var out = 0
                    for (r in 0 until rows) {
                        var c = (rows - 1) / 8
                        var next: Int
                        while (true) {
                            next = out + 1
                            if (c >= rowBytes - 1) break
                            val rowData = matrix[r]
                            val low = (rowData[c].toInt() and 0xff) ushr tail
                            c++
                            publicKeyBytes[out] = ((rowData[c].toInt() shl (8 - tail)) or low).toByte()
                            out = next
                        }
                        publicKeyBytes[out] = ((matrix[r][c].toInt() and 0xff) ushr tail).toByte()
                        out = next
                    }
                } else {
                    // Otherwise each row contributes width bytes copied from byte rows / 8 onward,
                    // placed at offset width * r.
                    for (r in 0 until rows) {
                        var k = 0
                        var out = 0
                        while (true) {
                            val width = (sysN - rows + 7) / 8
                            if (k >= width) break
                            publicKeyBytes[width * r + out] = matrix[r][rows / 8 + k]
                            out++
                            k++
                        }
                    }
                }
            }
        }
        val publicKey = o3.b_2(publicKeyBytes)
        // With a taken from the q3.b_2 parameters, i splits into delta at bytes 0 to 32, columns
        // at 32 to 40, goppaBytes at 40 to 40 + 2a, alpha up to 32 bytes before the end, and seed
        // as the final 32 bytes. For a = 64, goppaBytes spans 40 to 168 and alpha starts at 168.
        val delta = T3.c_2.u(privateKey.i, 0, 32)
        val columns = T3.c_2.u(privateKey.i, 32, 40)
        val goppaEnd = (privateKey.b as q3.b_2).a * 2 + 40
        val goppaBytes = T3.c_2.u(privateKey.i, 40, goppaEnd)
        val alphaStart = (privateKey.b as q3.b_2).a * 2 + 40
        val secretData = privateKey.i
        val alpha = T3.c_2.u(secretData, alphaStart, secretData.size - 32)
        val tailData = privateKey.i
        val seed = T3.c_2.u(tailData, tailData.size - 32, tailData.size)
        val key = o3.a_2()
        key.b = 0
        key.i = T3.c_2.p(delta)
        key.j = T3.c_2.p(columns)
        key.k = T3.c_2.p(goppaBytes)
        key.l = T3.c_2.p(alpha)
        key.m = T3.c_2.p(seed)
        key.n = publicKey
        return N2.b_2(algorithm, key, attributes, null)
    }
    // index must pass G.b_2.G against height, otherwise IllegalArgumentException is thrown. Four
    // n-byte fields follow from offset 4 and the rest is bdsData; with n = 32 the fields start at
    // 4, 36, 68 and 100, and bdsData starts at 132.
    if (privateKey is G3.v_2) {
        val oid = o3.g_2.f
        val treeHeight = privateKey.i.b
        val algorithm = T2.a_2(oid, o3.k_2(treeHeight, F3.c_2.h(privateKey.b)))
        val encoded = privateKey.encoded
        val params = privateKey.i
        val n = params.f
        val height = params.b
        val index = G.b_2.h(4, encoded).toInt()
        if (!G.b_2.G(height, index.toLong())) {
            throw IllegalArgumentException("index out of bounds")
        }
        var position = 4
        val secretKeySeed = G.b_2.q(encoded, position, n)
        position += n
        val secretKeyPrf = G.b_2.q(encoded, position, n)
        position += n
        val publicSeed = G.b_2.q(encoded, position, n)
        position += n
        val root = G.b_2.q(encoded, position, n)
        position += n
        val bdsData = G.b_2.q(encoded, position, encoded.size - position)
        // A ClassNotFoundException is rethrown as IOException carrying only its message.
        val bds = try {
            G.b_2.n(bdsData, G3.a_2::class.java) as G3.a_2
        } catch (e: ClassNotFoundException) {
            throw IOException("cannot parse BDS: " + e.message)
        }
        val maxIndex = bds.r
        // When bds.r equals (1 shl height) - 1, for example 1023 at height 10, the constructor
        // without maxIndex is used. Any other value is passed explicitly.
        val key = if (maxIndex != (1 shl height) - 1) {
            o3.o_2(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsData, maxIndex)
        } else {
            o3.o_2(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsData)
        }
        return N2.b_2(algorithm, key, attributes, null)
    }
    if (privateKey is G3.q_2) {
        val oid = o3.g_2.g
        val params = privateKey.i
        val algorithm = T2.a_2(oid, o3.l_2(params.c, params.d, F3.c_2.h(privateKey.b)))
        return N2.b_2(algorithm, createXmssMtKeyStructure(privateKey), attributes, null)
    }
    // S3.a_2 passes fields i to m and an identifier from F3.c_2.a into o3.c_2; attributes are
    // dropped.
    if (privateKey is S3.a_2) {
        val key = o3.c_2(
            privateKey.i, privateKey.j, privateKey.k, privateKey.l, privateKey.m, F3.c_2.a(privateKey.b),
        )
        return N2.b_2(T2.a_2(o3.g_2.c), key, null, null)
    }
    if (privateKey is u3.b_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.l[privateKey.b as u3.a_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is B3.b_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.n[privateKey.b as B3.a_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is C3.f_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.r[privateKey.b as C3.e_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    if (privateKey is y3.b_2) {
        val keyData = T3.c_2.p(privateKey.i)
        val oid = F3.c_2.t[privateKey.b as y3.a_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(keyData, 0), attributes, null)
    }
    // The sequence holds the integer 1 and fields j, k and l. Field i goes separately as the
    // public data, and the sequence's j is set to -1 before return.
    if (privateKey is t3.b_2) {
        val vector = x2.h_2()
        vector.a(x2.l_2(1L))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.j), 0))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.k), 0))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.l), 0))
        val oid = F3.c_2.v[privateKey.b as t3.a_2] as x2.p_2
        val sequence = x2.b0_2(vector, 0)
        sequence.j = -1
        return N2.b_2(T2.a_2(oid), sequence, attributes, T3.c_2.p(privateKey.i))
    }
    // The private sequence starts with integer 0 followed by i, j and k. Fields l and m form a
    // second sequence whose encoding becomes the public data.
    if (privateKey is s3.b_2) {
        val vector = x2.h_2()
        vector.a(x2.l_2(0L))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.i), 0))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.j), 0))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.k)))
        val oid = F3.c_2.x[privateKey.b as s3.a_2] as x2.p_2
        val publicVector = x2.h_2()
        publicVector.a(x2.Y_2(T3.c_2.p(privateKey.l)))
        publicVector.a(x2.Y_2(T3.c_2.p(privateKey.m)))
        val sequence = x2.b0_2(vector)
        val publicData = x2.b0_2(publicVector).encoded
        return N2.b_2(T2.a_2(oid), sequence, attributes, publicData)
    }
    // z3.b_2 and z3.e_2 build sequences of four or five elements and use the three-argument N2.b_2
    // constructor.
    if (privateKey is z3.b_2) {
        val vector = x2.h_2()
        vector.a(x2.Y_2(T3.c_2.p(privateKey.i)))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.j)))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.k)))
        vector.a(x2.Y_2(T3.c_2.p(privateKey.l)))
        val oid = F3.c_2.z[privateKey.b as z3.a_2] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.b0_2(vector), attributes)
    }
    if (privateKey is z3.e_2) {
        val vector = x2.h_2()
        vector.a(x2.Y_2(privateKey.a0()))
        vector.a(x2.Y_2(privateKey.b0()))
        vector.a(x2.Y_2(privateKey.d0()))
        vector.a(x2.Y_2(privateKey.e0()))
        vector.a(x2.Y_2(privateKey.c0()))
        val oid = F3.c_2.B[privateKey.Z()] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.b0_2(vector), attributes)
    }
    // Field i appears twice: in the private sequence as x2.P_2 and in the public sequence
    // alongside o.
    if (privateKey is r3.b_2) {
        val vector = x2.h_2()
        vector.a(x2.l_2(0L))
        vector.a(x2.P_2(T3.c_2.p(privateKey.i)))
        vector.a(x2.P_2(privateKey.a0()))
        vector.a(x2.P_2(privateKey.e0()))
        vector.a(x2.P_2(privateKey.b0()))
        vector.a(x2.P_2(privateKey.c0()))
        vector.a(x2.P_2(privateKey.d0()))
        val oid = F3.c_2.D[privateKey.X()] as x2.p_2
        val publicVector = x2.h_2()
        publicVector.a(x2.Y_2(T3.c_2.p(privateKey.i)))
        publicVector.a(x2.Y_2(privateKey.o))
        val sequence = x2.b0_2(vector)
        val publicData = x2.b0_2(publicVector).encoded
        return N2.b_2(T2.a_2(oid), sequence, attributes, publicData)
    }
    // p3.b_2 and the final v3.b_2 case each wrap one byte array, looking up their identifier by
    // W() or Y().
    if (privateKey is p3.b_2) {
        val oid = F3.c_2.F[privateKey.W()] as x2.p_2
        return N2.b_2(T2.a_2(oid), x2.Y_2(privateKey.encoded), attributes)
    }
    // Any key that matched none of the earlier checks and is not a v3.b_2 ends here.
    if (privateKey !is v3.b_2) {
        throw IOException("key parameters not recognized")
    }
    val oid = F3.c_2.H[privateKey.Y()] as x2.p_2
    return N2.b_2(T2.a_2(oid), x2.Y_2(privateKey.a0()), attributes)
}
