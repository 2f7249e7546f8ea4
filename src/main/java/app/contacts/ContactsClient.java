/*
 * Combines several unrelated roles in one class, and the four Object fields hold different types
 * depending on which constructor built the instance. Built from a SyncHelper, an origin and two
 * token callbacks, it is an authenticated JSON and byte client for the contacts API under origin
 * plus /api/contacts. Every request goes through executeWithAuth or executeBytesWithAuth, which
 * fetch a token, retry once on 401 with a refreshed one, and turn any other non-2xx status into an
 * ApiException via parseError. Other forms index emoji metadata from a Typeface and EmojiTable,
 * compute per-component animation values into vectors cached in the fields, or carry four Custom
 * Tabs colors to and from a Bundle. Each method casts the fields to the types its own form stored,
 * so it must only be called on an instance built that way.
 */
package app.contacts;

import android.graphics.Typeface;
import android.os.Bundle;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.alerts.StringFormat;
import kotlin.Pair;
import app.collections.IterableUtils;
import app.collections.MapUtils;
import app.contacts2.ApiException;
import app.contacts2.ContactRecord;
import app.contacts2.ContactTag;
import app.contacts2.ContactWriteResult;
import app.contacts2.ImportReport;
import app.contacts2.KeptContact;
import app.contacts2.Label;
import app.contacts2.NoChange;
import app.core.ContentWrapper;
import app.credential.CredentialProvider;
import app.runtime.Intrinsics;
import app.strings.NumberStrings;
import app.sync.SyncException;
import app.sync.SyncHelper;
import app.sync.SyncHttpResponse;
import app.sync.SyncSupport;
import app.text.Charsets;
import app.text.VaultUtilsKt;
import app.autofill2.AppUtils;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.vault.util.HttpResult;
import credential.util.CredentialHelpers;

public final class ContactsClient implements VaultContents, app.emoji.MetadataRepo {
    /**
     * Field types depend on the constructor. In the API form, http is the SyncHelper, baseUrl is
     * the endpoint string, and the token fields hold the callbacks. The emoji form keeps the table
     * in http, the typeface in baseUrl, a MetadataIndex in tokenRefresher and a char array in
     * tokenStore. The animation forms use http as the spec source and the other fields as lazily
     * created result vectors.
     */
    public Object http;
    public Object baseUrl;
    public Object tokenRefresher;
    public Object tokenStore;

    /**
     * The validated origin gets /api/contacts appended with no separator check, and every endpoint
     * below is built from this base. tokenStore supplies the current token, and tokenRefresher is
     * called with a rejected token to obtain a new one.
     */
    public ContactsClient(SyncHelper http, String origin, app.functions.Action0 tokenStore, app.functions.Action1 tokenRefresher) {
        Intrinsics.checkNotNullParameter(http, "http");
        this.http = http;
        this.tokenStore = (app.runtime.Holder) tokenStore;
        this.tokenRefresher = (app.runtime.Holder) tokenRefresher;
        this.baseUrl = SyncSupport.validateOrigin(origin).concat("/api/contacts");
    }


    /**
     * Wraps the delegate in a DelegateList and stores that as the only http value.
     */
    public ContactsClient(final MultiDelegate delegate) {
        this(new DelegateList(2, delegate));
    }


    /**
     * Only http is set. The other fields stay null, and the animation methods rely on that null to
     * create their result vectors on first use.
     */
    public ContactsClient(final Object http) {
        this.http = http;
    }


    /**
     * Sets the fields positionally. fromBundle passes the toolbar, secondary toolbar, navigation
     * bar and divider colors in this order, which is the same mapping toBundle reads back.
     */
    public ContactsClient(final Object http, final Object tokenStore, final Comparable tokenRefresher, final Object baseUrl) {
        this.http = http;
        this.tokenStore = tokenStore;
        this.tokenRefresher = tokenRefresher;
        this.baseUrl = baseUrl;
    }


    /**
     * For each table entry i, this constructor writes the entry's id as a code point into chars 2i
     * and 2i+1 of tokenStore, which is room enough for a surrogate pair. It then adds the entry to
     * the MetadataIndex together with its codepoint count.
     */
    public ContactsClient(final Typeface typeface, final app.flatdata.EmojiTable table) {
        this.baseUrl = typeface;
        this.http = table;
        this.tokenRefresher = new app.emoji.MetadataIndex(1024);
        // A zero offset means the field is absent and is treated as an empty list. Otherwise the
        // int at the field position is a relative offset to the list, and the first int of the
        // list is its length.
        final int offset = table.offset(6);
        int length;
        if (offset != 0) {
            final int vectorPosition = offset + table.position;
            length = ((ByteBuffer) table.buffer).getInt(((ByteBuffer) table.buffer).getInt(vectorPosition) + vectorPosition);
        }
        else {
            length = 0;
        }
        this.tokenStore = new char[length * 2];
        // The same field is read again for the loop bound, so count equals length and every entry
        // has its two-char slot in tokenStore.
        final int countOffset = table.offset(6);
        int count;
        if (countOffset != 0) {
            final int countPosition = countOffset + table.position;
            count = ((ByteBuffer) table.buffer).getInt(((ByteBuffer) table.buffer).getInt(countPosition) + countPosition);
        }
        else {
            count = 0;
        }
        for (int i = 0; i < count; ++i) {
            final app.emoji.MetadataLocator metadataLocator = new app.emoji.MetadataLocator(i, this);
            final app.flatdata.EmojiEntry idEntry = metadataLocator.table();
            final int idOffset = idEntry.offset(4);
            // An absent id field writes code point 0 into the entry's slot.
            Character.toChars((idOffset != 0) ? ((ByteBuffer) idEntry.buffer).getInt(idOffset + idEntry.position) : 0, (char[]) this.tokenStore, i * 2);
            final app.flatdata.EmojiEntry codepointEntry = metadataLocator.table();
            final int codepointOffset = codepointEntry.offset(16);
            int codepointCount;
            if (codepointOffset != 0) {
                final int codepointPosition = codepointOffset + codepointEntry.position;
                codepointCount = ((ByteBuffer) codepointEntry.buffer).getInt(((ByteBuffer) codepointEntry.buffer).getInt(codepointPosition) + codepointPosition);
            }
            else {
                codepointCount = 0;
            }
            // Every entry must list at least one codepoint. An empty or absent list stops
            // construction with IllegalArgumentException.
            if (codepointCount <= 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            final app.emoji.MetadataIndex metadataIndex = (app.emoji.MetadataIndex) this.tokenRefresher;
            final app.flatdata.EmojiEntry indexEntry = metadataLocator.table();
            final int indexOffset = indexEntry.offset(16);
            int codepointLength;
            if (indexOffset != 0) {
                final int indexPosition = indexOffset + indexEntry.position;
                codepointLength = ((ByteBuffer) indexEntry.buffer).getInt(((ByteBuffer) indexEntry.buffer).getInt(indexPosition) + indexPosition);
            }
            else {
                codepointLength = 0;
            }
            // Passes the count minus one, so an entry with three codepoints is added with 0 and 2.
            metadataIndex.add(metadataLocator, 0, codepointLength - 1);
        }
    }


    public ContactsClient() {
    }

    /** The emoji metadata list of the (Typeface, EmojiTable) form, for its MetadataLocator entries. */
    @Override
    public app.flatdata.EmojiTable getMetadataList() {
        return (app.flatdata.EmojiTable) this.http;
    }

    @Override
    public long getDuration(final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        // Returns the longest of the per-component durations, each computed by the spec at the
        // same index in http. A vector of size 0 gives 0, and component durations of 300 and 500
        // give 500.
        final Iterator iterator = kotlin.ranges.RangesKt.until(0, initialValue.size())
                .iterator();
        long duration = 0L;
        while (true) {
            IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
            if (!indexIterator.hasNext()) {
                return duration;
            }
            final int nextInt = indexIterator.nextInt();
            duration = Math.max(duration, ((AnimationSpecs) this.http).get(nextInt).computeDuration(initialValue.get(nextInt), targetValue.get(nextInt), initialVelocity.get(nextInt)));
        }
    }

    // Applies the round function to each row of 16 words, then to each pair of columns.
    public void interleaveRows() {
        // tokenStore is indexed up to 127 here, and row pass i covers words 16i to 16i+15.
        for (int i = 0; i < 8; ++i) {
            final int row = i * 16;
            CredentialProvider.blake2Round((ContentWrapper) this.tokenStore, row, row + 1, row + 2, row + 3, row + 4, row + 5, row + 6, row + 7, row + 8, row + 9, row + 10, row + 11, row + 12, row + 13, row + 14, row + 15);
        }
        // The column pass takes the word pair 2j and 2j+1 from each of the eight rows. For
        // example, j = 1 uses 2, 3, 18, 19 and so on up to 114, 115.
        for (int j = 0; j < 8; ++j) {
            final int column = j * 2;
            CredentialProvider.blake2Round((ContentWrapper) this.tokenStore, column, column + 1, column + 16, column + 17, column + 32, column + 33, column + 48, column + 49, column + 64, column + 65, column + 80, column + 81, column + 96, column + 97, column + 112, column + 113);
        }
    }

    @Override
    public ValueVector updateEndVelocity(final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        // On the first call, copies initialVelocity into baseUrl as the result vector, so that
        // call's vector fixes the size. Each component is then overwritten with its spec's end
        // value. The same vector is returned every time, so a later call changes a result the
        // caller still holds.
        if ((ValueVector) this.baseUrl == null) {
            this.baseUrl = initialVelocity.copy();
        }
        final ValueVector endVelocity = (ValueVector) this.baseUrl;
        if (endVelocity == null) {
            Intrinsics.throwUninitializedProperty("endVelocityVector");
            throw null;
        }
        final int size = endVelocity.size();
        for (int i = 0; i < size; ++i) {
            final ValueVector vector = (ValueVector) this.baseUrl;
            if (vector == null) {
                Intrinsics.throwUninitializedProperty("endVelocityVector");
                throw null;
            }
            vector.set(i, ((AnimationSpecs) this.http).get(i).endValue(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        final ValueVector result = (ValueVector) this.baseUrl;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedProperty("endVelocityVector");
        throw null;
    }

    public SyncHttpResponse executeWithAuth(final String method, final String url, final String body) throws IOException, URISyntaxException, ApiException, SyncException {
        // Only a 401 triggers a retry, and only one: the second request uses the token
        // tokenRefresher returns for the rejected one. Whatever status results is then
        // range-checked.
        final String token = (String) ((app.functions.Action0) (app.runtime.Holder) this.tokenStore).invoke();
        SyncHttpResponse response = this.sendGetRequest(method, url, body, token);
        if (response.code == 401) {
            response = this.sendGetRequest(method, url, body, (String) ((app.functions.Action1) (app.runtime.Holder) this.tokenRefresher).apply(token));
        }
        final int code = response.code;
        // Any status outside 200 to 299, for example 199 or 300, is thrown as the ApiException
        // that parseError builds from the response body.
        if (200 > code || code >= 300) {
            throw parseError(response.body, code);
        }
        return response;
    }

    @Override
    public ValueVector getValue(final long playTime, final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        // Uses the same caching as updateEndVelocity, but the result lives in tokenStore and
        // starts as a copy of initialValue. Each component is the spec's value at playTime.
        if ((ValueVector) this.tokenStore == null) {
            this.tokenStore = initialValue.copy();
        }
        final ValueVector valueVector = (ValueVector) this.tokenStore;
        if (valueVector == null) {
            Intrinsics.throwUninitializedProperty("valueVector");
            throw null;
        }
        final int size = valueVector.size();
        for (int i = 0; i < size; ++i) {
            final ValueVector vector = (ValueVector) this.tokenStore;
            if (vector == null) {
                Intrinsics.throwUninitializedProperty("valueVector");
                throw null;
            }
            vector.set(i, ((AnimationSpecs) this.http).get(i).getValue(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        final ValueVector result = (ValueVector) this.tokenStore;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedProperty("valueVector");
        throw null;
    }

    @Override
    public ValueVector getVelocity(final long playTime, final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        // The result is cached in tokenRefresher, first copied from initialVelocity, with each
        // component taken from the spec's transformScaled. computeVelocity writes to this same
        // field, so the two methods share one result vector.
        if ((ValueVector) this.tokenRefresher == null) {
            this.tokenRefresher = initialVelocity.copy();
        }
        final ValueVector velocityVector = (ValueVector) this.tokenRefresher;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedProperty("velocityVector");
            throw null;
        }
        final int size = velocityVector.size();
        for (int i = 0; i < size; ++i) {
            final ValueVector vector = (ValueVector) this.tokenRefresher;
            if (vector == null) {
                Intrinsics.throwUninitializedProperty("velocityVector");
                throw null;
            }
            vector.set(i, ((AnimationSpecs) this.http).get(i).transformScaled(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        final ValueVector result = (ValueVector) this.tokenRefresher;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedProperty("velocityVector");
        throw null;
    }

    /**
     * Byte counterpart of executeWithAuth, with the same single 401 retry. The error body is
     * decoded as UTF-8 before parseError reads its code.
     */
    public HttpResult executeBytesWithAuth(final String method, final String url, final byte[] body, final String accept, final String contentType) throws IOException, URISyntaxException, ApiException, SyncException {
        final String token = (String) ((app.functions.Action0) (app.runtime.Holder) this.tokenStore).invoke();
        HttpResult bytesRequest = this.sendBytesRequest(method, url, body, contentType, accept, token);
        if (bytesRequest.code == 401) {
            bytesRequest = this.sendBytesRequest(method, url, body, contentType, accept, (String) ((app.functions.Action1) (app.runtime.Holder) this.tokenRefresher).apply(token));
        }
        final int code = bytesRequest.code;
        if (200 > code || code >= 300) {
            throw parseError(new String(bytesRequest.body, Charsets.UTF_8), code);
        }
        return bytesRequest;
    }

    public ContactWriteResult uploadContact(final ContactRecord contactRecord, final String clientId) throws IOException, URISyntaxException, JSONException, ApiException, SyncException {
        // The record is serialized and then stripped of id, rev, uid, birthday_remind and
        // photo_hash, so those are never sent. client_id is added and the JSON is POSTed to the
        // base URL.
        final JSONObject json = CredentialHelpers.contactToJson(contactRecord);
        json.remove("id");
        json.remove("rev");
        json.remove("uid");
        json.remove("birthday_remind");
        json.remove("photo_hash");
        json.put("client_id", (Object) clientId);
        return CredentialHelpers.parseContactImport(this.executeWithAuth("POST", (String) this.baseUrl, json.toString()).body);
    }

    public ContactTag createTag(final String name, final String clientId) throws IOException, URISyntaxException, JSONException, ApiException, SyncException {
        Intrinsics.checkNotNullParameter(name, "name");
        final JSONObject request = new JSONObject().put("name", (Object) name).put("client_id", (Object) clientId);
        // The response must contain a tag object with an id, or JSONException is thrown. A null
        // name becomes an empty string.
        final String body = this.executeWithAuth("POST", StringFormat.concat((String) this.baseUrl, "/tags"), request.toString()).body;
        final JSONObject jsonObject = new JSONObject(body).getJSONObject("tag");
        final long id = jsonObject.getLong("id");
        String tagName;
        if (!jsonObject.isNull("name")) {
            tagName = jsonObject.optString("name");
            Intrinsics.checkNotNullExpressionValue(tagName, "optString(...)");
        }
        else {
            tagName = "";
        }
        return new ContactTag(id, tagName);
    }

    public AppUtils deleteContact(final long id, final long baseRev) throws IOException, URISyntaxException, JSONException, ApiException, SyncException {
        try {
            // The base revision travels as a query parameter, for example base/42?base_rev=7. A
            // successful DELETE returns NoChange.
            this.executeWithAuth("DELETE", (String) this.baseUrl + "/" + id + "?base_rev=" + baseRev, null);
            return NoChange.INSTANCE;
        }
        catch (ApiException ex) {
            // Only a 409 whose code is contact_conflict is recovered; every other error is
            // rethrown. ApiException.body holds the parsed code. For a 409, parseError puts the
            // raw response in the message, so the message is parsed here as the contact that was
            // kept.
            if (ex.statusCode != 409 || !Intrinsics.areEqual(ex.body, "contact_conflict")) {
                throw ex;
            }
            final String message = ex.getMessage();
            return new KeptContact(CredentialHelpers.parseContactImport((message != null) ? message : "").contact);
        }
    }

    public ValueVector computeVelocity(final long playTime, final ValueVector initialValue, final ValueVector initialVelocity) {
        // The result is cached in tokenRefresher, first copied from initialValue rather than from
        // a velocity.
        if ((ValueVector) this.tokenRefresher == null) {
            this.tokenRefresher = initialValue.copy();
        }
        final ValueVector velocityVector = (ValueVector) this.tokenRefresher;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedProperty("velocityVector");
            throw null;
        }
        final int size = velocityVector.size();
        float fraction;
        app.fling.EasingCurve progress;
        for (int i = 0; i < size; ++i) {
            final ValueVector vector = (ValueVector) this.tokenRefresher;
            if (vector == null) {
                Intrinsics.throwUninitializedProperty("velocityVector");
                throw null;
            }
            final ContentWrapper contentWrapper = (ContentWrapper) this.http;
            // Throws NullPointerException if initialValue is null; its values are not otherwise
            // read.
            initialValue.getClass();
            final float velocity = initialVelocity.get(i);
            final long playTimeMillis = playTime / 1000000L;
            // The segment is looked up by this component's initial velocity. Elapsed milliseconds
            // over the segment duration give the fraction, for example 250,000,000 ns with
            // duration 1000 gives 0.25. A non-positive duration uses fraction 1.
            final app.fling.Segment segment = ((app.fling.SegmentLookup) contentWrapper.delegate).lookup(velocity);
            final long duration = segment.duration;
            if (duration > 0L) {
                fraction = playTimeMillis / (float) duration;
            }
            else {
                fraction = 1.0f;
            }
            progress = app.fling.EasingCurve.of(fraction);
            // Eased progress times distance over the duration gives units per millisecond.
            // Multiplying by 1000 converts that to units per second, and the result takes the sign
            // of the segment's velocity.
            vector.set(i, Math.signum(segment.velocity) * progress.progress * segment.distance / duration * 1000.0f);
        }
        final ValueVector result = (ValueVector) this.tokenRefresher;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedProperty("velocityVector");
        throw null;
    }

    public ImportReport importVcf(final String vcf, final boolean dryRun, final List labels) throws IOException, URISyntaxException, JSONException, ApiException, SyncException {
        // labels is sent only when non-null. dryRun appends ?dry_run=1, giving
        // base/import?dry_run=1.
        final JSONObject request = new JSONObject().put("vcf", (Object) vcf);
        if (labels != null) {
            request.put("labels", (Object) new JSONArray(labels));
        }
        String query;
        if (dryRun) {
            query = "?dry_run=1";
        }
        else {
            query = "";
        }
        final SyncHttpResponse response = this.executeWithAuth("POST", StringFormat.concat3((String) this.baseUrl, "/import", query), request.toString());
        final JSONObject jsonObject = new JSONObject(response.body);
        // Missing numbers read as 0 and missing booleans as false through optInt and optBoolean.
        final JSONArray labelsArray = jsonObject.optJSONArray("labels");
        final JSONArray overLimitArray = jsonObject.optJSONArray("tags_over_limit");
        final boolean isDryRun = jsonObject.optBoolean("dry_run");
        final int cards = jsonObject.optInt("cards");
        final int created = jsonObject.optInt("new");
        final int merged = jsonObject.optInt("merged");
        final int unchanged = jsonObject.optInt("unchanged");
        final JSONArray skippedArray = jsonObject.optJSONArray("skipped");
        int skipped;
        // skipped and failed are the lengths of their response arrays, and are 0 when the array is
        // absent.
        if (skippedArray != null) {
            skipped = skippedArray.length();
        }
        else {
            skipped = 0;
        }
        final JSONArray failedArray = jsonObject.optJSONArray("failed");
        int failed;
        if (failedArray != null) {
            failed = failedArray.length();
        }
        else {
            failed = 0;
        }
        final int photos = jsonObject.optInt("photos");
        final int photosToAdd = jsonObject.optInt("photos_to_add");
        final int photosAdded = jsonObject.optInt("photos_added");
        final int photosFailed = jsonObject.optInt("photos_failed");
        final boolean storageFull = jsonObject.optBoolean("photos_storage_full");
        int labelCount;
        if (labelsArray != null) {
            labelCount = labelsArray.length();
        }
        else {
            labelCount = 0;
        }
        // Builds one Label per labels entry. A missing name reads as an empty string through
        // optString.
        final IntRange labelRange = kotlin.ranges.RangesKt.until(0, labelCount);
        final int labelCapacity = IterableUtils.collectionSizeOrDefault(labelRange);
        final ArrayList labelList = new ArrayList<>(labelCapacity);
        final Iterator iterator = labelRange.iterator();
        while (true) {
            final IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            final int nextInt = indexIterator.nextInt();
            Intrinsics.checkNotNull((Object) labelsArray);
            final JSONObject labelObject = labelsArray.getJSONObject(nextInt);
            final String optString = labelObject.optString("name");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            labelList.add(new Label(labelObject.optInt("count"), optString, labelObject.optBoolean("exists")));
        }
        int overLimitCount;
        if (overLimitArray != null) {
            overLimitCount = overLimitArray.length();
        }
        else {
            overLimitCount = 0;
        }
        // Entries of tags_over_limit are kept as strings in response order.
        final IntRange overLimitRange = kotlin.ranges.RangesKt.until(0, overLimitCount);
        final int overLimitCapacity = IterableUtils.collectionSizeOrDefault(overLimitRange);
        final ArrayList overLimitList = new ArrayList<>(overLimitCapacity);
        final Iterator overLimitIterator = overLimitRange.iterator();
        while (true) {
            final IntProgressionIterator indexIterator = (IntProgressionIterator) overLimitIterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            final int nextInt = indexIterator.nextInt();
            Intrinsics.checkNotNull((Object) overLimitArray);
            overLimitList.add(overLimitArray.optString(nextInt));
        }
        return new ImportReport(isDryRun, cards, created, merged, unchanged, skipped, failed, photos, photosToAdd, photosAdded, photosFailed, storageFull, labelList, overLimitList);
    }

    public ContactWriteResult patchContact(final long id, final long baseRev, final JSONArray ops) throws IOException, URISyntaxException, JSONException, ApiException, SyncException {
        // Sends the ops with base_rev to base/id. The response is parsed the same way as in
        // uploadContact.
        final JSONObject request = new JSONObject().put("base_rev", baseRev).put("ops", (Object) ops);
        return CredentialHelpers.parseContactImport(this.executeWithAuth("PATCH", (String) this.baseUrl + "/" + id, request.toString()).body);
    }

    public byte[] getPhoto(final long id) throws IOException, URISyntaxException, ApiException, SyncException {
        try {
            // Returns the JPEG bytes. A 404 with code contact_photo_gone yields null; any other
            // error, including a 404 with a different code, is rethrown. No content type is passed
            // because there is no body.
            return this.executeBytesWithAuth("GET", (String) this.baseUrl + "/" + id + "/photo", null, "image/jpeg", null).body;
        }
        catch (ApiException ex) {
            if (ex.statusCode != 404 || !Intrinsics.areEqual(ex.body, "contact_photo_gone")) {
                throw ex;
            }
            return null;
        }
    }

    public ContactWriteResult uploadPhoto(final long id, final byte[] photo) throws IOException, URISyntaxException, JSONException, ApiException, SyncException {
        // PUTs the bytes as image/jpeg while asking for JSON back, then parses the UTF-8 response
        // as a contact write result.
        final HttpResult result = this.executeBytesWithAuth("PUT", (String) this.baseUrl + "/" + id + "/photo", photo, "application/json", "image/jpeg");
        return CredentialHelpers.parseContactImport(new String(result.body, Charsets.UTF_8));
    }

    public ContactTag renameTag(final long id, final String name) throws IOException, URISyntaxException, JSONException, ApiException, SyncException {
        Intrinsics.checkNotNullParameter(name, "name");
        final JSONObject request = new JSONObject().put("name", (Object) name);
        // PATCHes base/tags/id and reads the returned tag the same way as createTag, with a null
        // name becoming an empty string.
        final String body = this.executeWithAuth("PATCH", (String) this.baseUrl + "/tags/" + id, request.toString()).body;
        Intrinsics.checkNotNullParameter(body, "body");
        final JSONObject jsonObject = new JSONObject(body).getJSONObject("tag");
        final long tagId = jsonObject.getLong("id");
        String tagName;
        if (!jsonObject.isNull("name")) {
            tagName = jsonObject.optString("name");
            Intrinsics.checkNotNullExpressionValue(tagName, "optString(...)");
        }
        else {
            tagName = "";
        }
        return new ContactTag(tagId, tagName);
    }

    public SyncHttpResponse sendGetRequest(final String method, final String url, final String body, final String token) throws IOException, URISyntaxException, SyncException {
        // Sends any method, not only GET, with a JSON Accept header and a bearer token.
        // Content-Type is set to JSON only when there is a body.
        return ((SyncHelper) this.http).request(method, url, MapUtils.mapOf(new Pair[] { new Pair("Accept", "application/json"), new Pair("Authorization", StringFormat.prefix("Bearer ", token)) }), body, (body != null) ? "application/json" : null);
    }

    public HttpResult sendBytesRequest(final String method, final String url, final byte[] body, final String contentType, final String accept, final String token) throws IOException, URISyntaxException, SyncException {
        // Unlike sendGetRequest, Accept and Content-Type both come from the caller, and getPhoto
        // passes no content type.
        return ((SyncHelper) this.http).executeRequest(method, url, MapUtils.mapOf(new Pair[] { new Pair("Accept", accept), new Pair("Authorization", StringFormat.prefix("Bearer ", token)) }), body, contentType);
    }

    public Bundle toBundle() {
        // Each non-null color is stored under its Custom Tabs extra key. A null field leaves its
        // key out, and fromBundle then reads it back as null.
        final Bundle bundle = new Bundle();
        final Integer toolbarColor = (Integer) this.http;
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", (int) toolbarColor);
        }
        final Integer secondaryColor = (Integer) this.tokenStore;
        if (secondaryColor != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", (int) secondaryColor);
        }
        final Integer navigationColor = (Integer) this.tokenRefresher;
        if (navigationColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", (int) navigationColor);
        }
        final Integer dividerColor = (Integer) this.baseUrl;
        if (dividerColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", (int) dividerColor);
        }
        return bundle;
    }

    public static ContactsClient fromBundle(Bundle bundle) {
        // A null bundle is treated as empty, which gives an instance with all four colors null. A
        // non-Integer value under one of these keys fails the cast with ClassCastException.
        if (bundle == null) {
            bundle = new Bundle(0);
        }
        return new ContactsClient((Integer)bundle.get("android.support.customtabs.extra.TOOLBAR_COLOR"), (Integer) bundle.get("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR"), (Integer)bundle.get("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR"), (Integer)bundle.get("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR"));
    }

    // A 409 keeps the raw body as the message; other statuses get a short "HTTP <status>" text.
    public static ApiException parseError(final String body, final int status) {
        // The code stays empty when the body is not a JSON object or has no code field, because
        // the parse failure is swallowed.
        String optString = "";
        try {
            optString = new JSONObject(body).optString("code");
        }
        catch (Exception ex) {}
        String message;
        if (status != 409) {
            Intrinsics.checkNotNull(optString);
            // When a code is present, it is passed with a leading space as the suffix after the
            // status.
            message = NumberStrings.wrap(status, "HTTP ", (optString.length() != 0) ? (" " + optString) : "");
        }
        else {
            message = body;
        }
        Intrinsics.checkNotNull(optString);
        // The code becomes the exception's body field, which deleteContact and getPhoto compare
        // against.
        return new ApiException(status, optString, message);
    }


}
