package app.sync;

import app.ui.DispatchAction;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.text.Charsets;
import app.text.StringNumbers;
import app.text.StringUtils;
import app.text.TextPattern;
import app.text.VaultUtilsKt;
import kotlin.Pair;
import g6.CollectionExtensions;
import g6.EmptyList;
import g6.EmptyMap;
import g6.IterableUtils;
import g6.ListUtils;
import g6.MapUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.io.CloseableKt;
import v6.Intrinsics;

/**
 * The file endpoints of the password relay: listing an entry's files, uploading one, downloading one with resume,
 * and committing or deleting files in batches.
 *
 * Every request takes a {@link TokenBucket} turn and carries the {@link #authHeaders()} set. A 429 is retried up to
 * six times, waiting as long as the body's {@code retry_after} asks.
 */
public final class AttachmentApi {
	public final SyncHelper http;
	public final String baseUrl;
	public final String accessToken;
	public final TokenBucket pacer;

	public AttachmentApi(SyncHelper http, String origin, String accessToken, TokenBucket pacer) {
		Intrinsics.checkNotNullParameter(http, "http");
		Intrinsics.checkNotNullParameter(accessToken, "accessToken");
		Intrinsics.checkNotNullParameter(pacer, "pacer");
		this.http = http;
		this.accessToken = accessToken;
		this.pacer = pacer;
		// Every endpoint path is appended to this base.
		this.baseUrl = SyncSupport.validateOrigin(origin) + "/api/passwords/v1";
	}

	/**
	 * GET /api/passwords/v1/files?entry_id=. The storage limits come back in the same response when the server
	 * sends them.
	 */
	public final FileListing listFiles(String entryId) {
		try {
			Intrinsics.checkNotNullParameter(entryId, "entryId");
			SyncHttpResponse response = sendWithRetry(
					"GET",
					baseUrl + "/files?entry_id=" + urlEncode(entryId),
					null);
			JSONObject body;
			try {
				body = new JSONObject(response.body);
			} catch (Exception e) {
				body = new JSONObject();
			}
			int code = response.code;
			if (200 > code || code >= 300) {
				throwForStatus(code, body);
				throw null;
			}
			JSONArray array = body.optJSONArray("files");
			if (array == null) array = new JSONArray();
			IntRange range = VaultUtilsKt.until(0, array.length());
			ArrayList<RemoteFile> files = new ArrayList<RemoteFile>(IterableUtils.collectionSizeOrDefault(range));
			Iterator iterator = range.iterator();
			while (true) {
				IntProgressionIterator indexIt = (IntProgressionIterator) iterator;
				if (!indexIt.hasNext()) break;
				JSONObject item = array.getJSONObject(indexIt.nextInt());
				Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
				files.add(parseFile(item));
			}
			JSONObject limits = body.optJSONObject("limits");
			// Missing limits read as -1 and missing usage as 0. The whole object is null when the
			// server sends no limits.
			FileLimits parsed = limits != null ? new FileLimits(limits.optLong("max_file_bytes", -1L), limits.optLong("storage_limit_bytes", -1L), limits.optLong("storage_used_bytes", 0L)) : null;
			return new FileListing(files, parsed);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * PUT /api/passwords/v1/files/&lt;id&gt;?entry_id=. The body is streamed with a fixed length; a stream that
	 * turns out longer or shorter than {@code ciphertextLen} fails the upload.
	 *
	 * An {@link UploadWatchdog} watches the body while it is written and aborts the connection when no bytes move;
	 * a failure it caused is reported as a stall. The watchdog is stopped before the response is read. A 429 is
	 * retried up to six times.
	 */
	public final StoreResult uploadFile(String entryId, String fileId, long ciphertextLen, DispatchAction openCiphertext) {
		try {
			Intrinsics.checkNotNullParameter(entryId, "entryId");
			String url = baseUrl + "/files/" + urlEncode(fileId) + "?entry_id=" + urlEncode(entryId);
			int attempt = 0;
			while (true) {
				pacer.acquire(1);
				HttpURLConnection connection = SyncHelper.openConnection("PUT", url, authHeaders());
				UploadWatchdog watchdog = new UploadWatchdog(new ConnectionCloser(connection, 1));
				int code;
				String body;
				try {
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/octet-stream");
					// Fixed-length mode makes the connection send exactly ciphertextLen bytes. The
					// checks below fail first, with a message that says whether the file grew or
					// shrank.
					connection.setFixedLengthStreamingMode(ciphertextLen);
					try {
						// The caller opens the ciphertext stream.
						Closeable closeable = (Closeable) openCiphertext.invoke();
						Throwable handleFailure = null;
						long copied = 0;
						try {
							InputStream input = (InputStream) closeable;
							OutputStream out = connection.getOutputStream();
							Throwable streamFailure = null;
							try {
								byte[] tmp = new byte[64 * 1024];
								int count;
								while ((count = input.read(tmp)) >= 0) {
									copied += count;
									// This check runs before the write, so the extra bytes never
									// reach the socket.
									if (copied > ciphertextLen) {
										throw new SyncException("the file grew while it was being sent", 0);
									}
									out.write(tmp, 0, count);
									watchdog.lastBeatNanos = System.nanoTime(); // progress stamp for the watchdog
								}
								if (copied != ciphertextLen) {
									throw new SyncException("the file shrank while it was being sent", 0);
								}
							} catch (Throwable thrown) {
								streamFailure = thrown;
								throw thrown;
							} finally {
								CloseableKt.closeFinally(out, streamFailure);
							}
						} catch (Throwable thrown) {
							handleFailure = thrown;
							throw thrown;
						} finally {
							CloseableKt.closeFinally(closeable, handleFailure);
						}
					} catch (IOException sendFailure) {
						// A write the watchdog aborted fails with whatever the socket threw; report it as the stall.
						if (watchdog.running) {
							throw new IOException("the upload stopped moving for " + 120000L + " ms", sendFailure);
						}
						throw sendFailure;
					}
					// The body is fully written here. The watchdog is stopped before waiting for
					// the server's answer, because no body bytes move while the server works on
					// the upload.
					watchdog.stopped = true;
					watchdog.thread.interrupt(); // the body is sent; stop the watchdog
					// An abort that lands just as the last write finishes raises no IOException,
					// so it is checked again after the watchdog stops.
					if (watchdog.running) {
						throw new IOException("the upload stopped moving for " + 120000L + " ms");
					}
					code = connection.getResponseCode();
					body = "";
					InputStream stream;
					if (200 <= code && code < 300) {
						stream = connection.getInputStream();
					} else {
						stream = connection.getErrorStream();
					}
					if (stream != null) {
						ByteArrayOutputStream drained = new ByteArrayOutputStream();
						byte[] tmp = new byte[8 * 1024];
						int count;
						// At most 64 KiB of the answer is kept. The min keeps the last read inside
						// that cap: with 60 KiB drained, the next read asks for at most 4 KiB.
						while (drained.size() < 64 * 1024
								&& (count = stream.read(tmp, 0, Math.min(tmp.length, (64 * 1024) - drained.size()))) >= 0) {
							drained.write(tmp, 0, count);
						}
						body = drained.toString(Charsets.UTF_8.name());
						Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
					}
					if (body == null) body = "";
				} catch (Throwable failure) {
					// Every exit stops the watchdog and disconnects, including failures while
					// streaming or reading the answer.
					watchdog.stopped = true;
					watchdog.thread.interrupt();
					connection.disconnect();
					throw failure;
				}
				watchdog.stopped = true;
				watchdog.thread.interrupt();
				connection.disconnect();
				// Up to six retries, so at most seven PUTs. The seventh 429 falls through to
				// throwForStatus.
				if (code == 429 && attempt < 6) {
					attempt++;
					pacer.backOff(retryDelayMillis(body));
					continue;
				}
				JSONObject json;
				try {
					json = new JSONObject(body);
				} catch (Exception e) {
					json = new JSONObject();
				}
				// Both 201 and 200 carry the stored file; only the flag tells them apart.
				if (code == 201) return new Stored(parseFile(json), true);
				if (code == 200) return new Stored(parseFile(json), false);
				// These four answers are returned as results for the caller to handle. Every other
				// status throws.
				if (code == 413 && Intrinsics.areEqual(json.optString("code"), "attachment_too_large")) {
					return new TooLarge(json.optLong("max_bytes", -1L));
				}
				if (code == 400 && Intrinsics.areEqual(json.optString("code"), "storage_limit")) {
					return new StorageFull(json.optLong("limit_bytes", -1L), json.optLong("used_bytes", -1L));
				}
				if (code == 409 && errorCodeOf(json).equals("id_taken")) {
					return IdTaken.INSTANCE;
				}
				if (code == 409 && errorCodeOf(json).equals("entry_deleted")) {
					return EntryDeleted.INSTANCE;
				}
				throwForStatus(code, json);
				// Never reached, because throwForStatus always throws. The throw tells the
				// compiler the path ends here.
				throw null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Download one file into {@code target}, resuming from the bytes already in it with a {@code Range} request.
	 * Returns the length of the whole file.
	 *
	 * A 200 replaces the file, a 206 appends to it once its {@code Content-Range} starts where the file ends. A 416
	 * whose total equals the kept length means the file is complete; any other 416 drops the file and starts over
	 * once. A 429 is retried up to six times.
	 */
	public final long download(File target, String downloadId) {
		try {
			int limiterRetries = 0;
			boolean stuck416Recovered = false;
			while (true) {
				// Measured again on every pass. After a 416 deletes the file, the next request
				// asks for the whole file with no Range header.
				long part = target.exists() ? target.length() : 0L;
				LinkedHashMap authorized = authHeaders();
				// An open-ended range, for example "bytes=1000-" when 1000 bytes are already kept.
				if (part > 0L) authorized.put("Range", "bytes=" + part + "-");
				pacer.acquire(1);
				String url = baseUrl + "/files/" + urlEncode(downloadId);
				HttpURLConnection connection = SyncHelper.openConnection("GET", url, authorized);
				int code;
				LinkedHashMap headers;
				InputStream stream;
				ConnectionStream response;
				try {
					code = connection.getResponseCode();
					Map fields = connection.getHeaderFields();
					if (fields == null) fields = EmptyMap.INSTANCE;
					// A null-keyed entry is the status line, not a header.
					LinkedHashMap named = new LinkedHashMap();
					for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
						if ((String) entry.getKey() != null) {
							named.put(entry.getKey(), entry.getValue());
						}
					}
					// Header names lowercased, one value each.
					LinkedHashMap lowered = new LinkedHashMap(MapUtils.mapCapacity(named.size()));
					for (Object item : named.entrySet()) {
						Map.Entry entry = (Map.Entry) item;
						Object name = entry.getKey();
						Intrinsics.checkNotNullExpressionValue(name, "<get-key>(...)");
						String lowerCase = ((String) name).toLowerCase(Locale.ROOT);
						Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
						lowered.put(lowerCase, entry.getValue());
					}
					headers = new LinkedHashMap(MapUtils.mapCapacity(lowered.size()));
					for (Object item : lowered.entrySet()) {
						Map.Entry entry = (Map.Entry) item;
						Object value = entry.getValue();
						Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
						// Only the first value of each header is kept. A header with no values
						// reads as an empty string.
						String valueText = (String) ListUtils.firstOrNull((List) value);
						if (valueText == null) valueText = "";
						headers.put(entry.getKey(), valueText);
					}
					if (200 <= code && code < 300) {
						stream = connection.getInputStream();
					} else {
						stream = connection.getErrorStream();
					}
					// An empty stream lets the error branches read and close the body the same way
					// whether or not the server sent one.
					if (stream == null) stream = new ByteArrayInputStream(new byte[0]);
					response = new ConnectionStream(code, headers, stream, new ConnectionCloser(connection, 0));
				} catch (Throwable thrown) {
					connection.disconnect();
					throw thrown;
				}
				Throwable handleFailure = null;
				try {
					// A 200 sends the whole file, whether or not a range was asked for, so the
					// kept part is overwritten rather than appended to.
					if (code == HttpURLConnection.HTTP_OK) {
						String lengthHeader = (String) headers.get("content-length");
						Long available;
						if (lengthHeader == null || (available = StringNumbers.toLongOrNull(lengthHeader)) == null) {
							throw new SyncException("the server sent a file without its length", 0);
						}
						copyToFile(stream, target, false);
						// A short file stays on disk, so the next call resumes from its length.
						checkFileLength(target, available);
						return available;
					}
					if (code == 206) {
						TextPattern rangePattern = ContentRange.RANGE_PATTERN;
						ContentRange range = SyncStore.parseVersionTag((String) headers.get("content-range"));
						if (range == null) {
							throw new SyncException("the server resumed a file without saying where", 0);
						}
						Long start = range.start;
						// Appending at any other offset would corrupt the file. With 1000 bytes
						// kept, the 206 must start at 1000.
						if (start == null || start.longValue() != part) {
							throw new SyncException("the server resumed the file at " + start + ", not " + part, 0);
						}
						copyToFile(stream, target, true);
						long total = range.total;
						checkFileLength(target, total);
						return total;
					}
					if (code == 404) {
						throw new FileMissingException("the file is no longer on the server", 0);
					}
					if (code == 416) {
						TextPattern rangePattern = ContentRange.RANGE_PATTERN;
						ContentRange range = SyncStore.parseVersionTag((String) headers.get("content-range"));
						Long total = null;
						if (range != null) {
							total = range.total;
						}
						// The range asked for starts past the end, which means the file is already
						// complete. For example, 5000 bytes kept of a 5000-byte file makes
						// "bytes=5000-" unsatisfiable.
						if (total != null && total.longValue() == part) {
							return part;
						}
						// Any other 416 makes the kept part unusable: drop it and start over, but only once.
						if (stuck416Recovered) {
							throw new SyncException("the server would not send the file", 0);
						}
						target.delete();
						stuck416Recovered = true;
						continue;
					}
					if (code == 429) {
						byte[] bodyBytes = new byte[16384];
						int filled = 0;
						for (; filled < bodyBytes.length; ) {
							int read = stream.read(bodyBytes, filled, bodyBytes.length - filled);
							if (read < 0) break;
							filled += read;
						}
						String body = new String(bodyBytes, 0, filled, Charsets.UTF_8);
						// Six retries; the seventh 429 throws. The body is read first, at most 16
						// KiB, because the wait comes from its retry_after.
						if (++limiterRetries <= 6) {
							pacer.backOff(retryDelayMillis(body));
							continue;
						}
						JSONObject json;
						try {
							json = new JSONObject(body);
						} catch (Exception e) {
							json = new JSONObject();
						}
						throwForStatus(429, json);
						throw null;
					}
					byte[] bodyBytes = new byte[16384];
					int filled = 0;
					for (; filled < bodyBytes.length; ) {
						int read = stream.read(bodyBytes, filled, bodyBytes.length - filled);
						if (read < 0) break;
						filled += read;
					}
					String body = new String(bodyBytes, 0, filled, Charsets.UTF_8);
					JSONObject json;
					try {
						json = new JSONObject(body);
					} catch (Exception e) {
						json = new JSONObject();
					}
					throwForStatus(code, json);
					throw null;
				} catch (Throwable thrown) {
					handleFailure = thrown;
					throw thrown;
				} finally {
					CloseableKt.closeFinally(response, handleFailure);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * POST /api/passwords/v1/files/batch: commit the given (entry id, file id) pairs and delete the given files,
	 * at most 500 operations per request. The answers come back one per operation, in request order.
	 */
	public final FileBatchAnswers applyBatch(
			ArrayList commits,
			List deletes) {
		try {
			ArrayList committed = new ArrayList(commits.size());
			ArrayList deleted = new ArrayList(deletes.size());
			int committedOffset = 0;
			int deletedOffset = 0;
			// Commits fill each request first and deletes take the slots left over. For example,
			// 700 commits and 300 deletes become one request of 500 commits and one of 200 commits
			// plus 300 deletes. With both lists empty, no request is sent and both answer lists
			// are empty.
			while (committedOffset < commits.size() || deletedOffset < deletes.size()) {
				int commitSlots = Math.min(commits.size() - committedOffset, 500);
				int deleteSlots = Math.min(deletes.size() - deletedOffset, 500 - commitSlots);
				List chunkCommits = commits.subList(committedOffset, committedOffset + commitSlots);
				List chunkDeletes = deletes.subList(deletedOffset, deletedOffset + deleteSlots);
				committedOffset += commitSlots;
				deletedOffset += deleteSlots;
				JSONObject request = new JSONObject();
				if (!chunkCommits.isEmpty()) {
					List commitArray = new ArrayList(IterableUtils.collectionSizeOrDefault(chunkCommits));
					Iterator it = ((List) chunkCommits).iterator();
					while (it.hasNext()) {
						Pair op = (Pair) it.next();
						String entryId = (String) op.getFirst();
						String cipherId = (String) op.getSecond();
						commitArray.add(new JSONObject().put("entry_id", entryId).put("id", cipherId));
					}
					request.put("commit", new JSONArray(commitArray));
				}
				if (!chunkDeletes.isEmpty()) {
					List delArray = new ArrayList(IterableUtils.collectionSizeOrDefault(chunkDeletes));
					Iterator it2 = ((List) chunkDeletes).iterator();
					while (it2.hasNext()) {
						FileDelete file = (FileDelete) it2.next();
						String entryId = file.entryId;
						String fileId = file.id;
						delArray.add(new JSONObject().put("entry_id", entryId).put("id", fileId));
					}
					request.put("delete", new JSONArray(delArray));
				}
				SyncHttpResponse response = sendWithRetry(
						"POST",
						baseUrl + "/files/batch",
						request.toString());
				JSONObject body;
				try {
					body = new JSONObject(response.body);
				} catch (Exception e) {
					body = new JSONObject();
				}
				if (!(200 <= response.code && response.code < 300)) {
					throwForStatus(response.code, body);
					throw null;
				}
				// Commit answers are matched by the file id, the pair's second element, not the
				// entry id.
				ArrayList committedIds = new ArrayList(IterableUtils.collectionSizeOrDefault(chunkCommits));
				Iterator it3 = chunkCommits.iterator();
				while (it3.hasNext()) {
					Pair op = (Pair) it3.next();
					String cipherId = (String) op.getSecond();
					committedIds.add(cipherId);
				}
				CollectionExtensions.addAll(committed, parseResults(body, "commit", committedIds));
				ArrayList delIds = new ArrayList(IterableUtils.collectionSizeOrDefault(chunkDeletes));
				Iterator it4 = chunkDeletes.iterator();
				while (it4.hasNext()) {
					String fileId = ((FileDelete) it4.next()).id;
					delIds.add(fileId);
				}
				CollectionExtensions.addAll(deleted, parseResults(body, "delete", delIds));
			}
			return new FileBatchAnswers(committed, deleted);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The answers of one batch column: exactly one per requested id, in the same order, or the whole batch fails.
	 */
	public static List parseResults(JSONObject body, String key, ArrayList ids) {
		try {
			// An empty column is not looked up, so the server may leave out its key.
			if (ids.isEmpty()) {
				return EmptyList.INSTANCE;
			}
			JSONArray array = body.optJSONArray(key);
			if (array == null) {
				throw new SyncException("the server's file batch answered no " + key, 0);
			}
			if (array.length() != ids.size()) {
				throw new SyncException("the server's file batch answered " + array.length() + " of " + ids.size() + " " + key + "s", 0);
			}
			ArrayList results = new ArrayList(IterableUtils.collectionSizeOrDefault(ids));
			// Each answer must carry the id requested at the same position.
			for (int i = 0; i < ids.size(); i++) {
				String expectedId = (String) ids.get(i);
				JSONObject item = array.getJSONObject(i);
				String id = item.optString("id");
				if (!Intrinsics.areEqual(id, expectedId)) {
					throw new SyncException("the server's file batch answered out of order", 0);
				}
				String result = item.optString("result");
				Intrinsics.checkNotNullExpressionValue(result, "optString(...)");
				results.add(new FileBatchAnswer(id, result, optNonEmptyString(item, "committed_at")));
			}
			return results;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * One authenticated request, retried up to six times on a 429 after the wait its body asks for. Any other answer
	 * is returned as it came.
	 */
	public final SyncHttpResponse sendWithRetry(String method, String url, String jsonBody) throws IOException, URISyntaxException, SyncException {
		int attempt = 0;
		while (true) {
			pacer.acquire(1);
			LinkedHashMap headers = authHeaders();
			SyncHttpResponse response = http.request(method, url, headers, jsonBody, jsonBody != null ? "application/json" : null);
			// After six retries the final 429 is returned as it came, for the caller to turn into
			// an error.
			if (response.code != 429 || attempt >= 6) return response;
			attempt++;
			pacer.backOff(retryDelayMillis(response.body));
		}
	}

	/** The Accept header, plus a bearer Authorization header when the token is not blank. */
	public final LinkedHashMap authHeaders() {
		LinkedHashMap headers = MapUtils.mutableMapOf(new Pair("Accept", "application/json"));
		String token = accessToken;
		// A blank token sends no Authorization header at all.
		if (!StringUtils.isBlank(token)) headers.put("Authorization", "Bearer " + token);
		return headers;
	}

	/** Throws the error for a failed answer, with a message the user can act on. */
	public static void throwForStatus(int code, JSONObject body) throws ErrorCodeException {
		String errorCode = body.optString("code");
		String error = body.optString("error");
		String right = body.optString("right");
		String message;
		switch (code) {
			case 401:
				message = "sign in again (token expired or rejected)";
				break;
			case 402:
				message = "this Lumora account does not include Passwords sync";
				break;
			case 403:
				Intrinsics.checkNotNull(right);
				// Prefers naming the missing right; otherwise shows the error text, or the bare
				// status when there is none.
				message = StringUtils.isBlank(right) ? "forbidden (" + (StringUtils.isBlank(error) ? "403" : error) + ")" : "this token is missing the " + right + " right; reconnect the Lumora account";
				break;
			case 429:
				message = "the server is still asking this phone to slow down after several retries; try again in a moment";
				break;
			default:
				message = errorCodeOf(body);
				if (StringUtils.isBlank(message)) message = "HTTP " + code;
				break;
		}
		// The right takes precedence over the error code as the detail.
		String detail = StringUtils.isBlank(right) ? errorCodeOf(body) : right;
		Intrinsics.checkNotNull(errorCode);
		throw new ErrorCodeException(code, detail, message, errorCode);
	}

	/** The body's {@code code}, or its {@code error} when there is no code. */
	public static String errorCodeOf(JSONObject body) {
		String name = body.optString("code");
		// optString returns "" for a missing key, so a body with neither field yields "".
		if (name.length() == 0) return body.optString("error");
		Intrinsics.checkNotNullExpressionValue(name, "ifEmpty(...)");
		return name;
	}

	/** A JSON field the server may not send: null and a blank string both read as absent. */
	public static String optNonEmptyString(JSONObject json, String name) {
		// isNull covers both a missing key and an explicit JSON null.
		if (json.isNull(name)) return null;
		String value = json.optString(name);
		return value.length() == 0 ? null : value;
	}

	public static RemoteFile parseFile(JSONObject json) {
		String id = json.optString("id");
		Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
		String entryId = json.optString("entry_id");
		Intrinsics.checkNotNullExpressionValue(entryId, "optString(...)");
		// -1 when the server sends no size.
		long size = json.optLong("size", -1L);
		String createdAt = json.optString("created_at");
		Intrinsics.checkNotNullExpressionValue(createdAt, "optString(...)");
		return new RemoteFile(id, entryId, size, createdAt, optNonEmptyString(json, "committed_at"), optNonEmptyString(json, "deleted_at"));
	}

	/** The retry_after of a 429 body, clamped to one minute, defaulting to one second. */
	public static long retryDelayMillis(String body) {
		int seconds;
		try {
			seconds = new JSONObject(body).optInt("retry_after", 0);
		} catch (Exception e) {
			seconds = 0;
		}
		// Zero, negative, missing or unparseable values all wait one second. A retry_after of 5
		// waits 5000 ms; 90 is clamped to 60000 ms.
		if (seconds <= 0) return 1000L;
		return Math.min(seconds, 60) * 1000L;
	}

	/** Copy {@code source} into {@code target}, appending to it or replacing it. */
	public static void copyToFile(InputStream source, File target, boolean append) throws IOException {
		File parent = target.getParentFile();
		// The mkdirs result is not checked. If the directory cannot be made, the FileOutputStream
		// below fails instead.
		if (parent != null) parent.mkdirs();
		Closeable output = new FileOutputStream(target, append);
		Throwable failure = null;
		try {
			OutputStream sink = (OutputStream) output;
			byte[] buffer = new byte[64 * 1024];
			while (true) {
				int count = source.read(buffer);
				if (count < 0) break;
				sink.write(buffer, 0, count);
			}
		} catch (Throwable thrown) {
			failure = thrown;
			throw thrown;
		} finally {
			CloseableKt.closeFinally(output, failure);
		}
	}

	/**
	 * The downloaded file must have exactly the expected length. A short file stays for the next try to resume;
	 * a file longer than expected is deleted.
	 */
	public static void checkFileLength(File file, long expected) throws SyncException {
		long actual = file.length();
		if (actual < expected) {
			throw new SyncException("the download stopped at " + actual + " of " + expected + " octets; it resumes on the next try", 0);
		}
		// Too long a file cannot be resumed from, so it is removed and the next try starts from
		// zero.
		if (actual > expected) {
			file.delete();
			throw new SyncException("the server sent more of the file than its length", 0);
		}
	}

	public static String urlEncode(String value) throws UnsupportedEncodingException {
		// Form encoding: a space becomes "+", and "/" is escaped, so an id stays one path segment.
		String encode = URLEncoder.encode(value, Charsets.UTF_8.name());
		Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
		return encode;
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Callers write "throw sneakyThrow(...)" so the compiler sees the path end. This method
		// never returns normally.
		throw (T) thrown;
	}
}
