package time

interface CurrentTimeProvider
