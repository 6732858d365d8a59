/*
 * Reads little-endian values from a byte array through one advancing cursor, so each value must be
 * read in file order. Integer and float reads take fixed byte counts; the two string readers
 * always advance by the full field length, whatever the text inside it.
 */
package com.fenvalio.maps.offline.parse;

import java.io.UnsupportedEncodingException;

/**
 * 基础数据处理类，按照小端字节的顺序读取基本的数据类型
 *
 */
public class LittleEndianReader {
	byte data[];
	int position;
	
	public LittleEndianReader(byte[] data) {
		this.data = data;
		position = 0;
	}
	
	/**
	 * 读取固定长度的字节
	 * @param b
	 * @param length
	 */
	public void readBytes(byte b[], int length){
		// No bounds check is made; reading past the array throws ArrayIndexOutOfBoundsException.
		for (int i=0; i<length; i++) {
			b[i] = data[position++];
		}
	}
	
	/**
	 * 读取16位数值
	 * @return word数值
	 */
	public short readShort() {
		// Low byte first: bytes 0x34 then 0x12 give 0x1234 (4660); the cast makes values above
		// 0x7FFF negative.
		short result = (short) ((data[position] & 0xff) + (data[position + 1] & 0xff) * 256); 
		position += 2;
		return result;
	}
	
	/**
	 * 读取32位整型数值
	 * @return 32位整型数值
	 */
	public int readInt() {
		// Bytes 0x01 0x00 0x00 0x00 give 1, and 0x00 0x01 0x00 0x00 give 256.
		int result =  (data[position++] & 0xFF)                + 
					 ((data[position++] & 0xFF) <<  8)         + 
		             ((data[position++] & 0xFF) << 16)         +
		             ((data[position++] & 0xFF) << 24) & 0xFFFFFFFF;  
		        return result;
	}

	/**
	 * 读取32位浮点数
	 * @return float数值
	 */
	public float readFloat(){
		// Builds the same little-endian bit pattern as readInt and reinterprets it as an IEEE 754
		// float.
		int accum = 0x0;
		accum     =  (data[position + 3] & 0xFF) << 24;
		accum     += (data[position + 2] & 0xFF) << 16;
		accum     += (data[position + 1] & 0xFF) << 8;
		accum += data[position] & 0xFF; 
		
		position += 4;
		
		return Float.intBitsToFloat(accum);
	}
	
	/**
	 * Counts non-zero bytes from the cursor until the first zero byte, capped at maxLength; the
	 * cursor itself does not move.
	 */
	private int findNullTerminatedLength(byte[] buffer, int maxLength) {
		int length = 0;
		for (int n = 0; n < data.length; n += 1) {
			if (data[position + n] != 0) {
				length += 1;
				if (length >= maxLength) {
					length = maxLength;
					break;
				}
			} else break;
		}
		return length;
	}
	
	/**
	 * 读取length个字节，按16位字符解析
	 */
	public String readUtf16String(int length) {
		// Reads length bytes as length/2 characters; the rest of the char array stays zero, and
		// trim removes those zeros together with padding spaces.
		char value[] = new char[length];
		int offset = 0, charPos = 0;
		while (offset < length) {
			value[charPos++] = (char) readShort();
			offset += 2;
		}
		return String.copyValueOf(value).trim();
	}
	
	public String readGb2312String(int length) {
		String value = null;
		int nullTerminateIndex = findNullTerminatedLength(data, length); 
		try {
			// Decodes only up to the first zero byte, so padding after the text is excluded.
			value = new String(data, position, nullTerminateIndex, "gb2312");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Advances by the full field width even when the text was shorter, keeping later reads
		// aligned.
		position += length;
		return value;
	}
}
