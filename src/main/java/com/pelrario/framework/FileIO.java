/*
 * Opens named files for reading or writing, with asset reads separate from ordinary file reads;
 * each call may throw IOException.
 */
package com.pelrario.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
	public InputStream readAsset(String fileName) throws IOException;

	public InputStream readFile(String fileName) throws IOException;

	public OutputStream writeFile(String fileName) throws IOException;
}
