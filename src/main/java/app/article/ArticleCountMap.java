/*
 * Request source that yields a map from String keys to Long counts.
 */
package app.article;

import app.paging.RequestSource;

import java.util.Map;

public interface ArticleCountMap extends RequestSource<Map<String, Long>> {}
